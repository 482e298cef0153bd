/*
 * Scans the device's MediaStore files table on a background thread, groups non-empty,
 * non-directory entries by their formatted modification date, and shows only the files at or above
 * a minimum size (5 MB at start). The list is flat: a title row for each group, followed by that
 * group's files. allGroups keeps every scanned file, while checkedGroups and displayItems hold
 * only what passes the current size and date filter; the filter sheet callback rebuilds both. Row,
 * group and menu actions keep selectedFiles and selectedSize in step, and VisibleNext redraws the
 * bottom bar and title from them. Cleaning up passes the selection to a delete dialog, then
 * rebuilds the rows from checkedGroups.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.FileAdapter;
import com.bridanor.cleanduplicate.bottomsheet.DeleteDialog;
import com.bridanor.cleanduplicate.bottomsheet.FilterBottomSheet;
import com.bridanor.cleanduplicate.bottomsheet.OpenItemBottomSheet;
import com.bridanor.cleanduplicate.databinding.ActivityBigFileBinding;
import com.bridanor.cleanduplicate.databinding.DialogProgressBinding;
import com.bridanor.cleanduplicate.model.FileGroupModel;
import com.bridanor.cleanduplicate.model.FileModel;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

/**
 * Only the clean-up card uses this listener; onClick ignores every other view id.
 */
public class BigFileActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityBigFileBinding binding;
    /**
     * These are looked up in onCreateOptionsMenu, and the filter callback and the selection
     * helpers change their visibility, so those paths need the menu to exist.
     */
    MenuItem menuFilter, menuSelectAll, menuFilterHidden, menuDeselectAll;
    /**
     * minSize starts at 5 MB, which is 5 × 1,048,576 = 5,242,880 bytes. Files below it are hidden
     * but stay in allGroups.
     */
    long minSize = GetBytes(5), createdTime = System.currentTimeMillis();
    FileAdapter adapter;
    /**
     * Running byte total of selectedFiles. Rows add and subtract their sizes as they change, and
     * VisibleNext sets it to 0 whenever the selection is empty.
     */
    long selectedSize = 0;
    /**
     * The scan assigns this on the io thread and closes it there once its loop ends.
     */
    Cursor cursor;
    /**
     * onCreate sets filterType to 0, and the filter callback later stores the index the sheet
     * returns; loadedCount counts rows the scan has read, for the progress label.
     */
    int filterType = -1, loadedCount = 0;
    /**
     * These hold the last filter choices. The filter callback stores them, and FilterDialogShow
     * passes them into the next sheet. onCreate sets startDate and endDate to today's value from
     * GetOnlyDate.
     */
    long startDate, endDate, lastSixMonthFilter, lastTwelveMonthFilter, lastTwoYearFilter, lastThreeYearFilter, moreThanThreeYearFilter;
    Calendar startCalendar, endCalendar;
    /**
     * The scan loop reads paused before each row; the pause button and onScanComplete set it.
     */
    boolean dateRangeEnabled = false, paused = false;
    /**
     * Rows for the adapter, which is built over this same list: each TitleModel is followed
     * directly by its group's FileModel rows. Several methods index into it relying on that layout
     * and on there being no other row types.
     */
    ArrayList displayItems = new ArrayList();
    List selectedFiles = new ArrayList();
    /**
     * Every group from the scan with all its files of any size. Filters read from it and a
     * successful delete removes from it.
     */
    List allGroups = new ArrayList();
    /**
     * The groups currently shown, each holding only its files that passed the filter, in the same
     * order as their title rows in displayItems.
     */
    List checkedGroups = new ArrayList();
    /**
     * Holds the scan subscription; onDestroy disposes it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The toolbar back arrow and menu items are handled in onOptionsItemSelected instead.
     */
    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * Opens the filter sheet with the stored filter state. Its callback stores the new choices and
     * rebuilds checkedGroups, displayItems and the adapter list from allGroups.
     */
    private void FilterDialogShow() {
        // When no start date is stored (0 or less), the start calendar is seeded from
        // AppConstants.GetSixMonth().
        startCalendar.setTimeInMillis(startDate > 0 ? startDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(endDate);
        FilterBottomSheet FilterDialog = new FilterBottomSheet(this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long sDate, long eDate, boolean isDateRange, long sixMonths, long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int selectedIndex, long sizeBytes, boolean isReset) {
                // isReset puts both dates back to today and switches which filter icon is
                // visible.
                if (isReset) {
                    startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    menuFilter.setVisible(true);
                    menuFilterHidden.setVisible(false);
                } else {
                    menuFilter.setVisible(false);
                    menuFilterHidden.setVisible(true);
                }


                // Stored so the next FilterDialogShow hands the same values back to the sheet.
                lastSixMonthFilter = sixMonths;
                lastTwelveMonthFilter = twelveMonths;
                lastTwoYearFilter = twoYears;
                lastThreeYearFilter = threeYears;
                moreThanThreeYearFilter = moreThreeYears;
                filterType = selectedIndex;
                dateRangeEnabled = isDateRange;
                // The returned size becomes the new threshold that every branch below tests each
                // file against.
                minSize = sizeBytes;
                binding.progressBar.setVisibility(View.VISIBLE);

                // list collects the new rows. checkedGroups is emptied so it ends up holding only
                // the groups that survive this filter.
                ArrayList list = new ArrayList();
                checkedGroups.clear();
                // Three cases. A date range keeps groups between sDate and eDate, both inclusive.
                // Otherwise a non-zero sDate keeps groups on or after it, and sDate 0 keeps every
                // group. Each case then drops files below minSize and skips a group left with
                // none.
                if (isDateRange) {
                    startDate = sDate;
                    endDate = eDate;
                    for (int currentItem = 0; currentItem < allGroups.size(); currentItem++) {
                        FileGroupModel fileGroupModel = (FileGroupModel) allGroups.get(currentItem);
                        // The group's date and both bounds all go through AppConstants.GetOnlyDate
                        // before comparing.
                        if ((AppConstants.GetOnlyDate(fileGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(sDate)) && (AppConstants.GetOnlyDate(fileGroupModel.getLongDate()) <= AppConstants.GetOnlyDate(eDate))) {
                            ArrayList arrayList = new ArrayList();
                            for (int currItem = 0; currItem < fileGroupModel.getFileModelList().size(); currItem++) {
                                FileModel fileModel = (FileModel) fileGroupModel.getFileModelList().get(currItem);
                                if (fileModel.getSize() >= minSize) arrayList.add(fileModel);
                            }
                            if (arrayList.size() > 0) {
                                list.add(new TitleModel(fileGroupModel.getGroupName(), false));
                                // Kept files lose their selection because the rebuilt list starts
                                // with nothing selected.
                                arrayList.forEach(item -> ((FileModel) item).setSelected(false));
                                // The shown group is a new model holding the filtered list, so
                                // allGroups keeps every scanned file for the next filter. The same
                                // happens in the other two branches.
                                fileGroupModel = new FileGroupModel(fileGroupModel.getGroupName());
                                fileGroupModel.setFileModelList(arrayList);
                                list.addAll(arrayList);
                                checkedGroups.add(fileGroupModel);
                            }
                        }
                    }
                } else {
                    // A zero sDate means no lower bound and falls to the else branch, which
                    // filters by size only.
                    if (sDate != 0) {
                        for (int i = 0; i < allGroups.size(); i++) {
                            FileGroupModel fileGroupModel = (FileGroupModel) allGroups.get(i);
                            if (AppConstants.GetOnlyDate(fileGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(sDate)) {
                                ArrayList arrayList = new ArrayList();
                                for (int currItem = 0; currItem < fileGroupModel.getFileModelList().size(); currItem++) {
                                    FileModel fileModel = (FileModel) fileGroupModel.getFileModelList().get(currItem);
                                    if (fileModel.getSize() >= minSize) {
                                        arrayList.add(fileModel);
                                    }
                                }

                                if (arrayList.size() > 0) {
                                    list.add(new TitleModel(fileGroupModel.getGroupName(), false));
                                    arrayList.forEach(item -> ((FileModel) item).setSelected(false));
                                    fileGroupModel = new FileGroupModel(fileGroupModel.getGroupName());
                                    fileGroupModel.setFileModelList(arrayList);
                                    list.addAll(arrayList);
                                    checkedGroups.add(fileGroupModel);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < allGroups.size(); i++) {
                            FileGroupModel fileGroupModel = (FileGroupModel) allGroups.get(i);

                            ArrayList arrayList = new ArrayList();
                            for (int currItem = 0; currItem < fileGroupModel.getFileModelList().size(); currItem++) {
                                FileModel fileModel = (FileModel) fileGroupModel.getFileModelList().get(currItem);
                                if (fileModel.getSize() >= minSize) {
                                    arrayList.add(fileModel);
                                }
                            }
                            if (arrayList.size() > 0) {
                                list.add(new TitleModel(fileGroupModel.getGroupName(), false));
                                arrayList.forEach(item -> ((FileModel) item).setSelected(false));
                                fileGroupModel = new FileGroupModel(fileGroupModel.getGroupName());
                                fileGroupModel.setFileModelList(arrayList);
                                list.addAll(arrayList);
                                checkedGroups.add(fileGroupModel);
                            }
                        }
                    }
                }

                // The selection restarts empty, so VisibleNext below sees no files and also resets
                // selectedSize to 0.
                selectedFiles.clear();
                displayItems.clear();
                // displayItems is refilled in place rather than replaced, so the adapter callbacks
                // that index into it match the rows given to setList.
                displayItems.addAll(list);
                adapter.setList(list);
                VisibleNext();
                // With nothing selected, the visible entry is menuDeselectAll, whose handler
                // checks every row.
                menuDeselectAll.setVisible(true);
                menuSelectAll.setVisible(false);
                binding.progressBar.setVisibility(View.GONE);
                CheckNoData();
            }
        }, startCalendar, endCalendar, dateRangeEnabled, lastSixMonthFilter, lastTwelveMonthFilter, lastTwoYearFilter, lastThreeYearFilter, moreThanThreeYearFilter, filterType, true, minSize);
        FilterDialog.show(getSupportFragmentManager(), "");
    }

    @SuppressLint("ResourceType")
    private void LoadAllBigFiles() {
        Dialog dialog = new Dialog(this);
        DialogProgressBinding dialogProgressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(dialogProgressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        dialogProgressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paused = true;
            }
        });

        // Both are reset before the scan starts, because the scan appends to allGroups and counts
        // up from loadedCount.
        loadedCount = 0;
        allGroups.clear();
        // The scan runs on the io scheduler and the completion runs on the main thread. The
        // subscription is disposed in onDestroy, which also ends the scan's loop.
        disposables.add(Observable.fromCallable(() -> scanBigFiles(dialogProgressBinding, dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> onScanComplete(bool))
        );
    }


    /**
     * Builds the adapter over displayItems and handles its three callbacks: a row tap, a title
     * checkbox and a file checkbox. Only onScanComplete calls this, so adapter stays null until
     * the scan has finished.
     */
    private void setAdapter() {
        adapter = new FileAdapter(this, displayItems, new FileAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Taps on title rows do nothing; only file rows open OpenItemBottomSheet.
                if (displayItems.get(position) instanceof FileModel) {
                    new OpenItemBottomSheet(BigFileActivity.this, (FileModel) displayItems.get(position)).show(getSupportFragmentManager(), "");
                }
            }


            @Override
            public void onGroupCheckChange(int position, boolean isChecked) {
                if (displayItems.get(position) instanceof TitleModel) {
                    // The group is located with indexOf on a fresh model built from the title's
                    // name, so a title with no matching shown group skips the loop and only
                    // refreshes the menu.
                    int groupIndex = checkedGroups.indexOf(new FileGroupModel(((TitleModel) displayItems.get(position)).getGroupName()));
                    if (groupIndex != -1) {

                        List<FileModel> fileModelList = ((FileGroupModel) checkedGroups.get(groupIndex)).getFileModelList();
                        // the group's files follow its title row in the list
                        for (int i = 0; i < fileModelList.size(); i++) {

                            // position advances one row per file, so the loop visits exactly as
                            // many rows after the title as the group has files. The instanceof
                            // check keeps a following title row from being cast.
                            if (displayItems.get(position + 1) instanceof FileModel) {
                                FileModel fileModel = (FileModel) displayItems.get(position + 1);
                                // Checking adds only files not yet selected, so an already counted
                                // file is not added again to selectedFiles or selectedSize.
                                if (isChecked) {
                                    if (!fileModel.isSelected()) {
                                        selectedFiles.add(fileModel);
                                        selectedSize = (selectedSize + fileModel.getSize());
                                        VisibleNext();
                                    }

                                } else {
                                    selectedFiles.remove(fileModel);
                                    selectedSize = selectedSize - fileModel.getSize();
                                    VisibleNext();
                                }

                                // The flag is written after the bookkeeping because the isSelected
                                // test above needs the old value.
                                fileModel.setSelected(isChecked);
                                displayItems.set(position + 1, fileModel);
                                adapter.notifyItemChanged(position + 1);
                            }
                            position++;
                        }

                        // The group's allSelected flag is recomputed from its files' own flags
                        // before the menu is refreshed.
                        boolean allSelected = CheckAllModelList(fileModelList);
                        FileGroupModel groupModel = (FileGroupModel) checkedGroups.get(groupIndex);
                        groupModel.setAllSelected(allSelected);
                        checkedGroups.set(groupIndex, groupModel);
                    }

                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemCheckChange(int position) {
                // The model's current flag decides the direction. Selected means the file is added
                // and its size counted; otherwise it is removed and its size subtracted.
                if (displayItems.get(position) instanceof FileModel) {
                    FileModel fileModel = (FileModel) displayItems.get(position);
                    Log.d("TAG", "onItemCheckChange: " + fileModel.getName() + " || " + fileModel.isSelected());
                    if (fileModel.isSelected()) {
                        selectedFiles.add(fileModel);
                        selectedSize = (selectedSize + fileModel.getSize());
                    } else {
                        selectedFiles.remove(fileModel);
                        selectedSize = selectedSize - fileModel.getSize();
                    }
                    VisibleNext();
                    // Then the group's title checkbox and the menu entries are updated to match.
                    CheckGroupAllSelected(fileModel);
                }
            }
        });

        binding.recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar);
        binding.toolbar.txtTitle.setText("Big Files");
    }

    /**
     * True when no file in the list is unselected, so an empty list counts as all selected. For
     * example, flags true and false give false.
     */
    public boolean CheckAllModelList(List<FileModel> fileList) {
        return fileList.stream().filter(fileModel -> !fileModel.isSelected()).findFirst().orElse(null) == null;
    }


    /**
     * Shows menuDeselectAll while at least one shown group is not fully selected, and
     * menuSelectAll once every group is. With no groups shown, menuSelectAll is the one visible.
     */
    public void CheckAllSelectedOrNot() {
        if (checkedGroups.stream().filter(new Predicate() {
            @Override
            public final boolean test(Object obj) {
                return !(((FileGroupModel) obj).isAllSelected());
            }
        }).findFirst().orElse(null) != null) {
            menuSelectAll.setVisible(false);
            menuDeselectAll.setVisible(true);
        } else {
            menuSelectAll.setVisible(true);
            menuDeselectAll.setVisible(false);
        }
    }

    /**
     * Sets the group's allSelected flag and its title checkbox from whether selectedFiles now
     * holds every file of that group, then refreshes the menu entries.
     */
    public void CheckGroupAllSelected(FileModel fileModel) {

        int groupIndex = checkedGroups.indexOf(new FileGroupModel(fileModel.getGroupName()));

        if (groupIndex != -1) {

            List<FileModel> fileModelList = ((FileGroupModel) checkedGroups.get(groupIndex)).getFileModelList();

            // The title row is found by name in displayItems. At -1 no row is touched and only the
            // group flag changes.
            int TitlePosition = getIndexOf(fileModel.getGroupName());

            FileGroupModel groupModel = (FileGroupModel) checkedGroups.get(groupIndex);

            // The test is against the whole shown group: a group of three files with two selected
            // stays unchecked.
            if (selectedFiles.containsAll(fileModelList)) {

                groupModel.setAllSelected(true);
                if (TitlePosition != -1 && displayItems.get(TitlePosition) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayItems.get(TitlePosition);
                    titleModel.setSelected(true);
                    displayItems.set(TitlePosition, titleModel);
                    adapter.notifyItemChanged(TitlePosition);
                }

            } else {

                groupModel.setAllSelected(false);
                if (TitlePosition != -1 && displayItems.get(TitlePosition) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayItems.get(TitlePosition);
                    titleModel.setSelected(false);
                    displayItems.set(TitlePosition, titleModel);
                    adapter.notifyItemChanged(TitlePosition);
                }

            }

            checkedGroups.set(groupIndex, groupModel);
        }

        CheckAllSelectedOrNot();
    }

    /**
     * Reads the adapter's own list, not displayItems, to decide whether the empty-state layout
     * shows.
     */
    public void CheckNoData() {
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Whole megabytes in minSize, truncated: 5,242,880 bytes gives 5.
     */
    public int GetMegaBytes() {
        return (int) (minSize / 1048576);
    }

    /**
     * The same truncating division done in two steps: 1,572,864 bytes (1.5 MB) gives 1.
     */
    public int MB(long bytes) {
        return (int) (bytes / 1024 / 1024);
    }

    /**
     * Switches the bottom bar between its select and next layouts and sets the toolbar title. For
     * example, three selected files show "(3) Select" and the formatted selectedSize.
     */
    public void VisibleNext() {
        if (selectedFiles.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedFiles.size() + ") Select");
        } else {
            // Resetting here puts an empty selection at exactly 0 bytes, whatever the adds and
            // subtracts before it left behind.
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Big Files");
        }
    }

    /**
     * Linear search for the first title row with this group name; returns -1 when that group is
     * not shown.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < displayItems.size(); i++) {
            if (displayItems.get(i) instanceof TitleModel) {
                if (((TitleModel) displayItems.get(i)).getGroupName().equals(groupName))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Runs on the io thread. It groups usable rows into allGroups, then fills displayItems and
     * checkedGroups from groups that have files of at least minSize. UI changes go through
     * runOnUiThread. The result is always false, and onScanComplete does not read it.
     */
    public Boolean scanBigFiles(final DialogProgressBinding dialogProgressBinding, final Dialog dialog) {
        // Rows come newest first, so groups are added to allGroups in descending date order. Only
        // the scan closes its cursor, after its loop.
        cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_display_name", "date_modified", "date_added", "_data", "mime_type", "_size"}, null, null, "date_modified DESC");

        // The row total feeds the "/n)" label and divides the progress percentage. With 0 rows the
        // loop never runs, so the division is never reached.
        int finalCnt = this.cursor.getCount();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bar runs from 0 to 100 because progress below is set as a percentage, not a
                // row count.
                dialogProgressBinding.progressBar.setMax(100);
                dialogProgressBinding.txtTotal.setText("/" + finalCnt + ")");
            }
        });


        // The scan ends when the cursor is exhausted, when the pause button sets paused or when
        // onDestroy disposes the subscription. Rows read before a pause are still grouped and shown.
        while (cursor.moveToNext() && !paused && !disposables.isDisposed()) {

            try {

                String path = cursor.getString(cursor.getColumnIndex("_data"));
                long modifiedTime = cursor.getLong(cursor.getColumnIndex("date_modified"));
                String display_name = cursor.getString(cursor.getColumnIndex("_display_name"));
                String mime_type = cursor.getString(cursor.getColumnIndex("mime_type"));
                long size = cursor.getLong(cursor.getColumnIndex("_size"));
                // Rows with a size of 0 or less, or whose path is a directory, are not grouped but
                // still count toward loadedCount.
                if (size > 0 && !new File(path).isDirectory()) {
                    // A missing display name is taken from the path through
                    // AppConstants.getFileName.
                    if (TextUtils.isEmpty(display_name))
                        display_name = AppConstants.getFileName(path);

                    // date_modified holds seconds. Multiplying by SECOND_IN_MILLIS gives
                    // milliseconds, so 1,000 becomes 1,000,000 before formatting.
                    modifiedTime *= DateUtils.SECOND_IN_MILLIS;
                    // The formatted string is the group key: all files whose times format to the
                    // same string go into one group.
                    String date = AppConstants.DATE_FORMAT.format(modifiedTime);
                    FileGroupModel fileGroupModel = new FileGroupModel(date);
                    // A group equal to a fresh model with this name gets the file appended, along
                    // with its path and count updates.
                    if (allGroups.contains(fileGroupModel)) {
                        int getIndex = allGroups.indexOf(fileGroupModel);
                        ((FileGroupModel) allGroups.get(getIndex)).setPath(path);
                        ((FileGroupModel) allGroups.get(getIndex)).setCount();
                        ((FileGroupModel) allGroups.get(getIndex)).addFile(new FileModel(path, display_name, mime_type, size, modifiedTime, ((FileGroupModel) allGroups.get(getIndex)).getGroupName()));
                    } else {
                        // No group matched, so the fresh model becomes a group seeded with this
                        // file, its name, its date text and its millisecond date.
                        fileGroupModel.getFileModelList().add(new FileModel(path, display_name, mime_type, size, modifiedTime, AppConstants.DATE_FORMAT.format(modifiedTime)));
                        fileGroupModel.setPath(path);
                        fileGroupModel.setCount();
                        fileGroupModel.setGroupName(AppConstants.DATE_FORMAT.format(modifiedTime));
                        fileGroupModel.setDate(AppConstants.DATE_FORMAT.format(modifiedTime));
                        fileGroupModel.setLongDate(modifiedTime);
                        allGroups.add(fileGroupModel);
                    }

                    Log.d("TAG", "LoadAllBigFiles: " + mime_type + " || " + display_name);
                }
                // Counts every row read without an exception, whether it was kept or skipped.
                loadedCount++;
                runOnUiThread(new Runnable() {
                    public void run() {
                        dialogProgressBinding.txtRunning.setText("(" + loadedCount);
                        // Percentage of rows read: 50 of 200 gives 5000 / 200 = 25.
                        dialogProgressBinding.progressBar.setProgress((loadedCount * 100) / finalCnt);
                    }
                });
            } catch (Exception e) {
                // A row that fails is skipped; the cursor stays open for the next one.
                e.printStackTrace();
            }
        }

        if (cursor != null)
            cursor.close();


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A screen left mid-scan has had its windows taken down with it, so its dialog is
                // no longer there to dismiss.
                if (!isDestroyed()) dialog.dismiss();
            }
        });


        // The first display uses the same minSize test as the filter callback; no date filter
        // applies yet.
        for (int i = 0; i < allGroups.size(); i++) {
            FileGroupModel fileGroupModel = (FileGroupModel) allGroups.get(i);
            ArrayList arrayList = new ArrayList();

            for (int j = 0; j < fileGroupModel.getFileModelList().size(); j++) {
                FileModel fileModel = (FileModel) fileGroupModel.getFileModelList().get(j);
                if (fileModel.getSize() >= minSize) {
                    arrayList.add(fileModel);
                }
            }

            if (arrayList.size() > 0) {
                String title = fileGroupModel.getGroupName();
                // Title rows start unchecked, like the files, which the scan creates unselected.
                displayItems.add(new TitleModel(title, false));
                displayItems.addAll(arrayList);
                // The shown group is a new model, so allGroups keeps the files below minSize for
                // a later filter with a smaller size.
                fileGroupModel = new FileGroupModel(fileGroupModel.getGroupName());
                fileGroupModel.setFileModelList(arrayList);
                checkedGroups.add(fileGroupModel);
            }
        }


        return false;
    }

    /**
     * Runs on the main thread after the scan. It creates the adapter over the rows the scan built
     * and shows the empty state when none passed the size test. It also sets
     * SplashActivity.isRate.
     */
    public void onScanComplete(Boolean bool) {
        paused = true;
        SplashActivity.isRate = true;
        setAdapter();
        CheckNoData();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardCleanUp) {

            // Nothing happens when no file is selected or before the scan has created the adapter.
            if (selectedFiles.size() > 0) {
                if (adapter != null) {

                    // The dialog gets the live selection, shown groups and rows, along with the
                    // selected size and AppConstants.FILE.
                    new DeleteDialog(BigFileActivity.this, selectedFiles, checkedGroups, displayItems, selectedSize, AppConstants.FILE, new DeleteDialog.DeleteItems() {
                        @Override
                        public void OnItemDelete(boolean success, long remainingSize) {
                            if (success) {
                                selectedSize = remainingSize;
                                // Removing deleted files from allGroups keeps a later filter,
                                // which rebuilds from allGroups, from showing them again.
                                allGroups.forEach(group -> ((FileGroupModel) group).getFileModelList().removeAll(selectedFiles));
                                // The rows are rebuilt from checkedGroups, then the bottom bar and
                                // empty state are redrawn.
                                setAllList();
                                VisibleNext();
                                CheckNoData();
                            }
                        }
                    }).show(getSupportFragmentManager(), "");
                }
            }
        }
    }


    /**
     * Sets up ads, filter defaults, the toolbar and click wiring, then starts the scan. Start and
     * end dates both begin as today's value from GetOnlyDate, and no filter choice is stored yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_big_file);

        // The ad count is stored as 0 and read back. An even value picks the first ad helper and
        // stores the count plus one; an odd value picks the second.
        Utilities.setCount_Ads(this, 0);
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            /*Appodeal*/
            new AdAppodeal(findViewById(R.id.rlBanner), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            /*Applovin*/
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.rlBanner), this);
            adApplovin.FullscreenAd_Counter(this);
        }
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        lastSixMonthFilter = 0;
        lastTwoYearFilter = 0;
        lastTwelveMonthFilter = 0;
        lastThreeYearFilter = 0;
        moreThanThreeYearFilter = 0;
        filterType = 0;
        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);
        setToolbar();
        // The scan starts only after the calendars and filter defaults are set. The filter stays
        // unavailable until the scan finishes and sets the adapter.
        LoadAllBigFiles();
        Clicks();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        menuFilter = menu.findItem(R.id.menuFilter);
        menuSelectAll = menu.findItem(R.id.menuSelectAll);
        menuDeselectAll = menu.findItem(R.id.menuDeselectAll);
        menuFilterHidden = menu.findItem(R.id.menuFilterHidden);

        menuSelectAll.setVisible(false);
        menuFilterHidden.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Disposing also ends a running scan, which closes its own cursor.
        if (disposables != null) {
            disposables.dispose();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menuFilter) {
            if (adapter != null)
                FilterDialogShow();
        } else if (item.getItemId() == R.id.menuFilterHidden) {
            if (adapter != null)
                FilterDialogShow();
        } else if (item.getItemId() == R.id.menuSelectAll) {
            menuSelectAll.setVisible(false);
            menuDeselectAll.setVisible(true);
            for (int i = 0; i < displayItems.size(); i++) {
                if (displayItems.get(i) instanceof TitleModel) {
                    TitleModel groupModel = (TitleModel) displayItems.get(i);
                    groupModel.setSelected(false);
                    displayItems.set(i, groupModel);
                    adapter.notifyItemChanged(i);
                } else {
                    FileModel fileModel = (FileModel) displayItems.get(i);
                    if (fileModel.isSelected()) {
                        fileModel.setSelected(false);
                        displayItems.set(i, fileModel);
                        adapter.notifyItemChanged(i);
                        selectedFiles.remove(fileModel);
                        selectedSize = selectedSize - fileModel.getSize();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.menuDeselectAll) {
            menuSelectAll.setVisible(true);
            menuDeselectAll.setVisible(false);
            for (int i = 0; i < displayItems.size(); i++) {
                if (displayItems.get(i) instanceof TitleModel) {
                    TitleModel groupModel = (TitleModel) displayItems.get(i);
                    groupModel.setSelected(true);
                    displayItems.set(i, groupModel);
                    adapter.notifyItemChanged(i);
                } else {
                    FileModel fileModel = (FileModel) displayItems.get(i);
                    if (!fileModel.isSelected()) {
                        fileModel.setSelected(true);
                        displayItems.set(i, fileModel);
                        adapter.notifyItemChanged(i);
                        selectedFiles.add(fileModel);
                        selectedSize = selectedSize + fileModel.getSize();
                        VisibleNext();
                    }

                }
            }
        }
        return true;
    }

    /**
     * Rebuilds displayItems from checkedGroups with an unchecked title before each group's files.
     * A group whose file list is empty still gets its title row. The adapter then receives
     * displayItems itself.
     */
    public void setAllList() {
        displayItems.clear();
        for (int i = 0; i < checkedGroups.size(); i++) {
            FileGroupModel fileGroupModel = (FileGroupModel) checkedGroups.get(i);
            displayItems.add(new TitleModel(fileGroupModel.getGroupName(), false));
            displayItems.addAll(fileGroupModel.getFileModelList());
        }

        adapter.setList(displayItems);
    }


    /**
     * Megabytes times 1,048,576, computed as an int and widened to long on return: 5 gives
     * 5,242,880.
     */
    public long GetBytes(int megaBytes) {
        return megaBytes * 1048576;
    }
}
