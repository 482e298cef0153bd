/*
 * Shows the saved history of optimized files in a list and lets the user inspect, open, select and
 * remove entries. It copies the stored history into historyList at creation, and the adapter
 * callbacks, menu actions and delete dialog then change only that in-memory list. The changes are
 * written back by onBackPressed, which the toolbar's home button also calls. selectedList mirrors
 * the entries whose selected flag is set, and CheckForDelete recomputes the menu state from the
 * two list sizes after every change. The menu items exist only after onCreateOptionsMenu has run,
 * so code that touches them must allow for them being null.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.HistoryAdapter;
import com.bridanor.cleanduplicate.databinding.ActivityOptimizedHistoryBinding;
import com.bridanor.cleanduplicate.databinding.BottomsheetVideoDetailsBinding;
import com.bridanor.cleanduplicate.databinding.DialogDeleteBinding;
import com.bridanor.cleanduplicate.model.HistoryModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;
import com.bridanor.cleanduplicate.utils.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class OptimizedHistoryActivity extends AppCompatActivity {

    /**
     * The three menu items are null until onCreateOptionsMenu runs. CheckForDelete guards against
     * that case.
     */
    MenuItem deselectAllItem;
    MenuItem selectAllItem;
    MenuItem deleteItem;
    ActivityOptimizedHistoryBinding binding;
    /**
     * This is a working copy of the stored history. Removals reach storage only when onBackPressed
     * saves the list.
     */
    List<HistoryModel> historyList = new ArrayList<>();
    HistoryAdapter adapter;
    /**
     * Holds the entries whose selected flag is true, each one at most once. Removal matches
     * entries with equals, the same comparison that contains and indexOf use.
     */
    List<HistoryModel> selectedList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optimized_history);
        // An even counter picks the AdAppodeal banner and bumps the counter. An odd counter picks
        // AdApplovin and leaves the counter unchanged in this class.
        if (Utilities.getCount_Ads(this) % 2 == 0){
            Utilities.setCount_Ads(this,Utilities.getCount_Ads(this)+1);
            new AdAppodeal(findViewById(R.id.banner_main), OptimizedHistoryActivity.this);

            AdAppodeal.FullscreenAd_Counter(OptimizedHistoryActivity.this);
        }else{
            //Show applovin Banner ad on activity
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.banner_main), OptimizedHistoryActivity.this);


            adApplovin.FullscreenAd_Counter(OptimizedHistoryActivity.this);
        }
        // The stored entries are copied with addAll, so the adapter and this activity share one
        // list that is separate from the list held in storage.
        historyList.addAll(AppPref.getHistoryList());
        setToolbar();
        setAdapter();
        CheckNoData();
    }

    private void setAdapter() {
        adapter = new HistoryAdapter(OptimizedHistoryActivity.this, historyList, new HistoryAdapter.HistoryClick() {
            @Override
            public void OnItemClick(int position) {
                HistoryModel model = historyList.get(position);
                // A stored path may no longer point to a file. In that case the user gets a toast
                // instead of the details sheet.
                if (AppConstants.CheckFileExist(model.getPath())) {
                    OpenBottomSheet(model);
                } else {
                    Toast.makeText(OptimizedHistoryActivity.this, "File Not Exist", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void OnHistoryChecked(int position) {
                HistoryModel model = historyList.get(position);
                // The adapter has already flipped the model's flag by this point. The flag decides
                // whether the entry joins or leaves selectedList, and the contains check keeps
                // repeated callbacks from adding duplicates.
                if (model.isSelected()) {
                    if (!selectedList.contains(model)) {
                        selectedList.add(model);
                    }
                } else {
                    selectedList.remove(model);
                }
                CheckForDelete();
            }
        });

        binding.recycle.setLayoutManager(new LinearLayoutManager(OptimizedHistoryActivity.this));
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_icon);
        binding.toolbar.txtTitle.setText("Optimized History");
    }

    @SuppressLint("ResourceType")
    private void OpenDeleteDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.show();
        deleteBinding.cardCancel.setOnClickListener(view -> dialog.dismiss());
        // Each selected entry is looked up again and removed at its current index, which shifts
        // the later rows. For example, with rows A, B, C and a selection of A and C, A is removed
        // at 0 and then C at 1, and each removal notifies the adapter at the index used.
        deleteBinding.cardDelete.setOnClickListener(view -> {
            dialog.dismiss();
            for (int i = 0; i < selectedList.size(); i++) {
                int ind = historyList.indexOf(selectedList.get(i));
                if (ind != -1) {
                    historyList.remove(ind);
                    adapter.notifyItemRemoved(ind);
                }
            }
            // After a delete nothing is selected, so the menu is reset directly instead of through
            // CheckForDelete.
            selectedList.clear();
            CheckNoData();
            deleteItem.setVisible(false);
            deselectAllItem.setVisible(false);
            selectAllItem.setVisible(true);
        });
    }
    /**
     * The menu is derived from the two list sizes. For example, with 3 entries and 2 selected,
     * Delete and Select all show. With 3 of 3 selected, Delete and Deselect show. With an empty
     * list, 0 equals 0, so Deselect shows and Select all hides.
     */
    public void CheckForDelete() {
        if (deleteItem != null && deselectAllItem != null && selectAllItem != null) {
            deleteItem.setVisible(selectedList.size() > 0);
            deselectAllItem.setVisible(selectedList.size() == historyList.size());
            selectAllItem.setVisible(selectedList.size() != historyList.size());
        }
    }

    /**
     * Switches between the list and the empty placeholder. It must run again after deletions
     * because the placeholder is not tied to adapter changes.
     */
    public void CheckNoData() {
        if (historyList.size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setText("No Data Found");
        }
    }
    public void OpenBottomSheet(HistoryModel model) {
        BottomSheetDialog dialog = new BottomSheetDialog(OptimizedHistoryActivity.this);
        BottomsheetVideoDetailsBinding sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(OptimizedHistoryActivity.this), R.layout.bottomsheet_video_details, null, false);
        dialog.setContentView(sheetBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();

        sheetBinding.txtFileName.setText(model.getName());
        // The type label joins a prefix chosen by the file kind with the extension. For example,
        // if GetFileType returns "mp4" for a V_COMPRESS entry, the label reads "video/mp4". An
        // empty extension gives "unknown" for either kind.
        String extension = AppConstants.GetFileType(model.getPath());
        String type;
        if (model.getFileType().equals(AppConstants.V_COMPRESS)) {
            if (!TextUtils.isEmpty(extension)) {
                type = "video/" + extension;
            } else {
                type = "unknown";
            }
        } else {
            if (!TextUtils.isEmpty(extension)) {
                type = "image/" + extension;
            } else {
                type = "unknown";
            }
        }
        sheetBinding.txtFileType.setText(type);
        sheetBinding.txtFileSize.setText(AppConstants.formatSize(model.getSize()));
        sheetBinding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(model.getDate()));
        sheetBinding.txtFilePath.setText(model.getPath());
        // History entries can only be opened from this sheet, so the open row is shown and the
        // compress/export row is hidden.
        sheetBinding.llOpen.setVisibility(View.VISIBLE);
        sheetBinding.llCompressExport.setVisibility(View.GONE);

        sheetBinding.btnClose.setOnClickListener(v -> dialog.dismiss());
        sheetBinding.btnOpen.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent;
            if (model.getFileType().equals(AppConstants.V_COMPRESS)) {
                // PlayVideoActivity reads the path from the "url" extra when no "Model" parcelable
                // is sent.
                intent = new Intent(OptimizedHistoryActivity.this, PlayVideoActivity.class);
                intent.putExtra("url", model.getPath());
            } else {
                intent = new Intent(OptimizedHistoryActivity.this, ImagePreviewActivity.class);
                intent.putExtra("ImagePath", model.getPath());
            }
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select, menu);
        deselectAllItem = menu.findItem(R.id.deselect);
        selectAllItem = menu.findItem(R.id.selectAll);
        deleteItem = menu.findItem(R.id.delete);
        // Nothing is selected when the menu is first built, so only Select all starts visible.
        // This runs after onCreate, which is why CheckForDelete earlier skipped its work.
        deselectAllItem.setVisible(false);
        deleteItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.deselect) {
            // Clears the flag on every entry and drops each one from selectedList. Setting the
            // same object back at its index changes nothing in the list, but it gives the adapter
            // the row to redraw.
            for (int i = 0; i < historyList.size(); i++) {
                HistoryModel model = historyList.get(i);
                model.setSelected(false);
                int ind = historyList.indexOf(model);
                if (ind != -1) {
                    historyList.set(ind, model);
                    adapter.notifyItemChanged(ind);
                    selectedList.remove(model);
                }
            }
            CheckForDelete();
        } else if (item.getItemId() == R.id.selectAll) {
            // Only unselected entries are collected, so entries that are already selected are
            // neither redrawn nor added twice.
            List<HistoryModel> models = historyList.stream().filter(f -> !f.isSelected()).collect(Collectors.toList());
            for (int i = 0; i < models.size(); i++) {
                HistoryModel model = models.get(i);
                model.setSelected(true);
                int ind = historyList.indexOf(model);
                if (ind != -1) {
                    historyList.set(ind, model);
                    adapter.notifyItemChanged(ind);
                    if (!selectedList.contains(model)) {
                        selectedList.add(model);
                    }
                }
            }
            CheckForDelete();
        } else if (item.getItemId() == R.id.delete) {
            OpenDeleteDialog();
        }
        // Returning true marks every item as handled, including ids that are not matched here.
        return true;
    }
    @Override
    public void onBackPressed() {
        // Saving here is the only point where deletions and selection flags reach storage.
        AppPref.setHistoryList(historyList);
        super.onBackPressed();
    }
}
