/*
 * Lists images in the device media store whose file path lies outside a DCIM/Camera folder, groups
 * them by the day they were last modified, and lets the user select and delete them. onCreate
 * calls LoadNonPhoto, which shows a pausable progress dialog and runs queryNonPhotos on an IO
 * thread to fill imageGroups and the flat displayItems list. onNonPhotosLoaded then builds the
 * grid adapter on the main thread. The selection lives in selectedItems and selectedSize and is
 * mirrored in the item, title and group flags. The adapter callbacks, menu actions and filter
 * callback keep these in step, then call VisibleNext and CheckAllSelectedOrNot to refresh the
 * bottom bar and the menu.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.OptimiseAdapter;
import com.bridanor.cleanduplicate.bottomsheet.DeleteDialog;
import com.bridanor.cleanduplicate.bottomsheet.FilterBottomSheet;
import com.bridanor.cleanduplicate.bottomsheet.OpenItemBottomSheet;
import com.bridanor.cleanduplicate.databinding.ActivityNonPhotoBinding;
import com.bridanor.cleanduplicate.databinding.DialogProgressBinding;
import com.bridanor.cleanduplicate.model.ImageGroupModel;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

/**
 * Also serves as the click listener for the clean-up card, which onClick tells apart by view id.
 */
public class NonPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityNonPhotoBinding binding;
    /**
     * Opened and closed by queryNonPhotos on the loading thread; no other method here reads it.
     */
    Cursor cursor;
    Calendar endCalendar;
    /**
     * Assigned in onCreateOptionsMenu; every method that toggles these items depends on the menu
     * having been created first.
     */
    MenuItem resetFilterMenuItem, filterMenuItem, selectAllMenuItem, deselectAllMenuItem;
    Calendar startCalendar;
    OptimiseAdapter optimiseAdapter;
    long startTime = System.currentTimeMillis();
    long endDate;
    /**
     * filterType and the preset values below hold what the filter sheet last returned, and
     * FilterDialogShow passes them back so the sheet reopens with the previous choice.
     */
    int filterType;
    long lastTwoYearFilter;
    long lastTwelveMonthFilter;
    long moreThanThreeYearFilter;
    long lastThreeYearFilter;
    long lastSixMonthFilter;
    /**
     * True when the sheet last chose an explicit from-to range; it picks the branch GetFilterDate
     * takes and is handed back to the sheet.
     */
    boolean dateRangeEnabled = false;
    /**
     * Start of the filter range in millis; FilterDialogShow substitutes the six-month value when
     * this is zero or less.
     */
    long startDate;
    /**
     * Set by the pause button and by onNonPhotosLoaded on the main thread, and read by the loading
     * loop on the IO thread, which stops at its next row.
     */
    boolean loadPaused = false;
    /**
     * Rows processed so far, including rows skipped for zero size; it drives the dialog's running
     * count and progress bar.
     */
    int loadedCount = 0;

    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Day groups in the order their first row appears in the cursor, which is sorted by
     * modification date descending, so the newest day comes first.
     */
    List<ImageGroupModel> imageGroups = new ArrayList<>();
    /**
     * Flat adapter data: each group's TitleModel is followed directly by that group's ImageModels.
     * Positions in this list are adapter positions, and onGroupCheckChange depends on this layout.
     */
    ArrayList<Object> displayItems = new ArrayList<>();
    /**
     * Byte total of the items in selectedItems, summed from the media store size column;
     * VisibleNext resets it to zero once the selection is empty.
     */
    long selectedSize = 0L;
    /**
     * Items currently checked, in the order they were added; the delete dialog receives this list.
     */
    List<ImageModel> selectedItems = new ArrayList<>();

    /**
     * Only the clean-up card is wired here; the toolbar actions arrive through
     * onOptionsItemSelected.
     */
    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * Finds the item's day group by formatting its millis date with DATE_FORMAT and comparing
     * against a fresh ImageGroupModel. It removes the item and drops the group once it has no
     * items left, so setAllList would not rebuild a title with nothing under it.
     */
    private void DeleteFromList(ImageModel imageModel) {
        int indexOf = imageGroups.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(Long.valueOf(imageModel.getDate()))));
        if (indexOf != -1) {
            ImageGroupModel groupModel = imageGroups.get(indexOf);
            List<ImageModel> imageModels = imageGroups.get(indexOf).getImageModelList();
            imageModels.remove(imageModel);
            groupModel.setImageModelList(imageModels);
            imageGroups.set(indexOf, groupModel);
            if (imageGroups.get(indexOf).getImageModelList().size() <= 0) {
                try {
                    imageGroups.remove(groupModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the filter sheet seeded with the current range and presets; the answer comes back
     * through FilterDateCallback. A start date of zero or less is replaced by
     * AppConstants.GetSixMonth() before the calendar is set.
     */
    private void FilterDialogShow() {
        long startMillis = startDate;
        if (startMillis <= 0) {
            startMillis = AppConstants.GetSixMonth();
        }
        startCalendar.setTimeInMillis(startMillis);
        endCalendar.setTimeInMillis(endDate);
        new FilterBottomSheet(
                this,
                new FilterDateCallback(),
                startCalendar,
                endCalendar,
                dateRangeEnabled,
                lastSixMonthFilter,
                lastTwelveMonthFilter,
                lastTwoYearFilter,
                lastThreeYearFilter,
                moreThanThreeYearFilter,
                filterType,
                false, 0L)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a non-cancelable progress dialog whose pause button only sets loadPaused. The loop
     * notices the flag on its next row, keeps what it has read, and finishes the usual way, so a
     * paused scan still reaches onNonPhotosLoaded.
     */
    @SuppressLint("ResourceType")
    private void LoadNonPhoto() {
        Dialog dialog = new Dialog(this);
        DialogProgressBinding progressBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this),
                        com.bridanor.cleanduplicate.R.layout.dialog_progress,
                        null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPaused = true;
            }
        });

        String[] projection;
        String[] selectionArgs;
        // Starts the count and the groups from empty before the scan fills them again.
        loadedCount = 0;
        imageGroups.clear();
        // Argument for the NOT LIKE filter on the file path: any path containing DCIM/Camera/ is
        // excluded, which keeps camera shots off this screen.
        selectionArgs = new String[]{'%' + Environment.DIRECTORY_DCIM + "/Camera/%"};
        // Columns read by queryNonPhotos, which looks most of them up by their literal column
        // names, such as _data for DATA.
        projection = new String[]{
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.WIDTH,
                MediaStore.Images.ImageColumns.HEIGHT,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.SIZE
        };
        // The query runs on an IO thread and the result is handled on the main thread; the
        // subscription is in disposables so onDestroy can cancel it and end the loop.
        disposables.add(Observable.fromCallable(() -> queryNonPhotos(projection, selectionArgs, progressBinding, dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onNonPhotosLoaded(result)));
    }

    /**
     * Builds the grid adapter on displayItems and wires its three callbacks: open one item, check
     * a whole group from its title, or check a single item.
     */
    private void setAdapter() {
        optimiseAdapter = new OptimiseAdapter(this, displayItems, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int i) {
                // Taps on titles do nothing; only image rows open the item sheet.
                if (displayItems.get(i) instanceof ImageModel) {
                    new OpenItemBottomSheet(
                            NonPhotoActivity.this,
                            (ImageModel) displayItems.get(i),
                            AppConstants.OPEN,
                            false)
                            .show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int i, boolean checked) {
                // Only a title row can toggle a group, and its group is found in imageGroups by
                // name.
                if (displayItems.get(i) instanceof TitleModel) {
                    int indexOf = imageGroups.indexOf(new ImageGroupModel(((TitleModel) displayItems.get(i)).getGroupName()));
                    if (indexOf != -1) {
                        List<ImageModel> imageModels = imageGroups.get(indexOf).getImageModelList();
                        // Visits as many rows after the title as the group has items. Example: a
                        // title at position 10 with 4 items visits positions 11 to 14.
                        for (int k = 0; k < imageModels.size(); k++) {
                            // the group's items follow its title in the display list
                            i++;
                            if (displayItems.get(i) instanceof ImageModel) {
                                ImageModel imageModel = (ImageModel) displayItems.get(i);
                                if (checked) {
                                    // Checking skips items that are already selected, so none is
                                    // added or counted twice. Unchecking removes every item of the
                                    // group from the selection and subtracts its size.
                                    if (!imageModel.isSelected()) {
                                        selectedItems.add(imageModel);
                                        selectedSize += imageModel.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    selectedItems.remove(imageModel);
                                    selectedSize -= imageModel.getSize();
                                    VisibleNext();
                                }
                                imageModel.setSelected(checked);
                                displayItems.set(i, imageModel);
                                optimiseAdapter.notifyItemChanged(i);
                            }
                        }
                        // The group's all-selected flag is recomputed from its items rather than
                        // copied from checked.
                        boolean allSelected = CheckAllModelList(imageModels);
                        ImageGroupModel groupModel = imageGroups.get(indexOf);
                        groupModel.setAllSelected(allSelected);
                        imageGroups.set(indexOf, groupModel);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemCheckChange(int i) {
                // Reads the item's selected flag as its new state and makes the selection list and
                // byte total follow it. Example: checking a 2 MB item and then a 3 MB item gives 5
                // MB. CheckGroupAllSelected then updates the title's check.
                if (displayItems.get(i) instanceof ImageModel) {
                    ImageModel imageModel = (ImageModel) displayItems.get(i);
                    if (imageModel.isSelected()) {
                        selectedItems.add(imageModel);
                        selectedSize += imageModel.getSize();
                    } else {
                        selectedItems.remove(imageModel);
                        selectedSize -= imageModel.getSize();
                    }
                    VisibleNext();
                    CheckGroupAllSelected(imageModel);
                }
            }
        }, false, false);
        // Three columns: rows of view type 1 take one column and every other type takes the full
        // row, so titles stretch across and images sit three to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (optimiseAdapter.getItemViewType(i) == 1) {
                    return 1;
                }
                return 3;
            }
        });
        binding.recycle.setAdapter(optimiseAdapter);
    }

    /**
     * The action bar title is blanked so only the layout's txtTitle shows text, which VisibleNext
     * later swaps for the selection count.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(com.bridanor.cleanduplicate.R.drawable.ic_back);
        binding.toolbar.txtTitle.setText("Non-Photos");
    }

    /**
     * True when no item in the list is unselected; an empty list also gives true.
     */
    public boolean CheckAllModelList(List<ImageModel> list) {
        return list.stream().filter(imageModel -> !imageModel.isSelected()).findFirst().orElse(null) == null;
    }

    /**
     * When any group is not fully selected, the menu offers the deselectAll item, which checks
     * everything. When every group is full, or there are no groups, it offers selectAll, which
     * clears everything.
     */
    public void CheckAllSelectedOrNot() {
        if (imageGroups.stream().filter(groupModel -> !groupModel.isAllSelected()).findFirst().orElse(null) != null) {
            selectAllMenuItem.setVisible(false);
            deselectAllMenuItem.setVisible(true);
            return;
        }
        selectAllMenuItem.setVisible(true);
        deselectAllMenuItem.setVisible(false);
    }

    /**
     * Sets the group's title check by whether selectedItems contains every item of the group. It
     * then refreshes the title row found by getIndexOf and the select menu items.
     */
    public void CheckGroupAllSelected(ImageModel imageModel) {
        int indexOf = imageGroups.indexOf(new ImageGroupModel(imageModel.getGroupName()));
        if (indexOf != -1) {
            List<ImageModel> list = imageGroups.get(indexOf).getImageModelList();
            int titlePosition = getIndexOf(imageModel.getGroupName());
            ImageGroupModel groupModel = imageGroups.get(indexOf);
            if (selectedItems.containsAll(list)) {
                groupModel.setAllSelected(true);
                if (titlePosition != -1 && (displayItems.get(titlePosition) instanceof TitleModel)) {
                    TitleModel titleModel = (TitleModel) displayItems.get(titlePosition);
                    titleModel.setSelected(true);
                    displayItems.set(titlePosition, titleModel);
                    optimiseAdapter.notifyItemChanged(titlePosition);
                }
            } else {
                groupModel.setAllSelected(false);
                if (titlePosition != -1 && (displayItems.get(titlePosition) instanceof TitleModel)) {
                    TitleModel titleModel = (TitleModel) displayItems.get(titlePosition);
                    titleModel.setSelected(false);
                    displayItems.set(titlePosition, titleModel);
                    optimiseAdapter.notifyItemChanged(titlePosition);
                }
            }
            imageGroups.set(indexOf, groupModel);
        }
        CheckAllSelectedOrNot();
    }

    /**
     * Checks the adapter's own list: when it is empty the empty layout and its message are shown,
     * otherwise the layout is hidden.
     */
    public void CheckNoData() {
        if (optimiseAdapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
            return;
        }
        binding.rlNoData.setVisibility(View.VISIBLE);
        binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the bottom bar between the size and clean-up view and the plain select view.
     * Example: three selected items of 1, 2 and 3 MB show "(3) Select" and the formatted 6 MB
     * total.
     */
    public void VisibleNext() {
        if (selectedItems.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedItems.size() + ") Select");
            return;
        }
        // Zeroing the total here makes the next selection start its sum from nothing.
        selectedSize = 0L;
        binding.llBottomLayout.llNext.setVisibility(View.GONE);
        binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("Non-Photos");
    }

    /**
     * Returns the position of the first title whose group name equals groupName, or -1 when none
     * matches.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < displayItems.size(); i++) {
            if ((displayItems.get(i) instanceof TitleModel) && ((TitleModel) displayItems.get(i)).getGroupName().equals(groupName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs on the IO thread. It queries external image rows outside a camera folder, newest
     * modification first, and sorts each row into a day group keyed by DATE_FORMAT. Every UI
     * change goes through runOnUiThread. It always returns false, and onNonPhotosLoaded ignores
     * the value.
     */
    @SuppressLint("Range")
    public Boolean queryNonPhotos(String[] projection,
                                  String[] selectionArgs,
                                  DialogProgressBinding binding,
                                  Dialog dialog) {
        cursor = this.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.DATA + " Not like ? ",
                selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // An empty result gives a count of 0, so the loop body never runs and the progress
        // division below is never reached.
        int count = cursor.getCount();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setMax(100);
                // Combined with txtRunning's "(" plus loadedCount, this reads like (37/200).
                binding.txtTotal.setText("/" + count + ")");
            }
        });
        // Stops at the end of the cursor, as soon as the pause button sets loadPaused or once
        // onDestroy disposes the subscription; rows read before the pause are kept and shown. Only
        // this loop's thread closes the cursor, after the loop.
        while (cursor.moveToNext() && !loadPaused && !disposables.isDisposed()) {
            try {
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                cursor.getLong(cursor.getColumnIndex("datetaken"));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                String width = cursor.getString(cursor.getColumnIndexOrThrow("width"));
                String height = cursor.getString(cursor.getColumnIndexOrThrow("height"));
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                long sizeLoad = cursor.getLong(cursor.getColumnIndex("_size"));
                Log.d("TAG", "LoadNonPhoto: " + path + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(1000 * dateAdded));
                // Rows of size zero or less get no group or item but are still counted toward
                // progress.
                if (sizeLoad > 0) {
                    // The media store gives this date in seconds and the formatter needs millis.
                    // Example: 1,000 s becomes 1,000,000 ms.
                    long dateModifiedMillis = dateModified * 1000;
                    ImageGroupModel groupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(Long.valueOf(dateModifiedMillis)));
                    // An existing day group is matched by equality with the lookup model built
                    // from the formatted day. Its path and count are updated and the new item is
                    // appended to it.
                    if (imageGroups.contains(groupModel)) {
                        int indexOf = imageGroups.indexOf(groupModel);
                        imageGroups.get(indexOf).setPath(path);
                        imageGroups.get(indexOf).setCount();
                        ImageGroupModel imageGroupModel = imageGroups.get(indexOf);
                        ImageModel imageModel = new ImageModel(path, displayName,
                                sizeLoad, dateModifiedMillis,
                                imageGroups.get(indexOf).getGroupName(),
                                !TextUtils.isEmpty(width) ? width : "0", !TextUtils.isEmpty(height) ? height : "0",
                                50, mimeType);
                        imageGroupModel.addImage(imageModel);
                    } else {
                        String format = AppConstants.DATE_FORMAT.format(Long.valueOf(dateModifiedMillis));
                        groupModel.getImageModelList().add(new ImageModel(path, displayName,
                                sizeLoad, dateModifiedMillis,
                                format,
                                !TextUtils.isEmpty(width) ? width : "0", !TextUtils.isEmpty(height) ? height : "0",
                                50, mimeType));
                        groupModel.setPath(path);
                        groupModel.setCount();
                        groupModel.setGroupName(AppConstants.DATE_FORMAT.format(Long.valueOf(dateModifiedMillis)));
                        groupModel.setDate(AppConstants.DATE_FORMAT.format(Long.valueOf(dateModifiedMillis)));
                        groupModel.setLongDate(dateModifiedMillis);
                        imageGroups.add(groupModel);
                    }
                }
                loadedCount++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.txtRunning.setText("(" + loadedCount);
                        // Integer division rounds down. Example: after 37 of 200 rows the bar
                        // shows 37 * 100 / 200 = 18.
                        binding.progressBar.setProgress(loadedCount * 100 / count);
                    }
                });
            } catch (IllegalArgumentException e) {
                // The row is skipped; the cursor stays open for the next one.
                e.printStackTrace();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A screen left mid-scan has had its windows taken down with it, so its dialog is
                // no longer there to dismiss.
                if (!isDestroyed()) dialog.dismiss();
            }
        });
        // Flattening happens here on the IO thread once the loop is over, and the adapter is
        // created afterwards in onNonPhotosLoaded, so it is built on the finished list.
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel groupModel = imageGroups.get(i);
            displayItems.add(new TitleModel(groupModel.getGroupName(), false));
            displayItems.addAll(groupModel.getImageModelList());
        }
        return false;
    }

    /**
     * Runs on the main thread when the scan returns. It marks loading as stopped, sets
     * SplashActivity.isRate, builds the adapter and shows the empty layout if nothing was found.
     */
    public void onNonPhotosLoaded(Boolean aBoolean) {
        loadPaused = true;
        SplashActivity.isRate = true;
        setAdapter();
        CheckNoData();
    }

    @Override
    public void onClick(View view) {
        // Opens the delete dialog only when something is selected and the adapter exists, passing
        // it the same selection, group and display lists. When it reports a deletion, the display
        // list is rebuilt from imageGroups, and the bar and the empty state are refreshed with the
        // remaining size it returns.
        if (view.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + selectedItems.size());
            if (selectedItems.size() > 0 && optimiseAdapter != null) {
                new DeleteDialog(this, selectedItems, imageGroups, displayItems, selectedSize, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean isDeleted, long remainingSize) {
                        if (isDeleted) {
                            selectedSize = remainingSize;
                            setAllList();
                            VisibleNext();
                            CheckNoData();
                        }
                    }
                }).show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_non_photo);
        // Alternates between the two ad helpers by the parity of the stored counter. Example: a
        // count of 4 picks AdAppodeal and stores 5, and the next visit sees 5 and picks
        // AdApplovin, which leaves the counter unchanged here.
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.rlAd), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.rlAd), this);
            adApplovin.FullscreenAd_Counter(this);
        }
        // Both calendars and both dates start at the value GetOnlyDate gives for the current time,
        // and every filter preset starts at zero.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        lastSixMonthFilter = 0;
        lastTwelveMonthFilter = 0;
        lastTwoYearFilter = 0;
        lastThreeYearFilter = 0;
        moreThanThreeYearFilter = 0;
        filterType = 0;
        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);
        setToolbar();
        LoadNonPhoto();
        Clicks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Starts with the filter and selectAll items hidden; reset and deselectAll keep whatever
        // visibility the menu resource gives them.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        this.resetFilterMenuItem = menu.findItem(R.id.reset);
        this.filterMenuItem = menu.findItem(R.id.filter);
        this.selectAllMenuItem = menu.findItem(R.id.selectAll);
        this.deselectAllMenuItem = menu.findItem(R.id.deselectAll);
        filterMenuItem.setVisible(false);
        selectAllMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Disposing cancels a load still in progress so onNonPhotosLoaded does not run after the
        // activity is gone; the background loop then stops and closes its own cursor.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home then falls through the checks below, none of which match it.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Reset and filter both open the same sheet, and only once loading has created the
        // adapter.
        if (menuItem.getItemId() == R.id.reset) {
            if (optimiseAdapter != null) {
                FilterDialogShow();
            }
        } else if (menuItem.getItemId() == R.id.filter) {
            if (optimiseAdapter != null) {
                FilterDialogShow();
            }
        } else if (menuItem.getItemId() == R.id.selectAll) {
            // The selectAll item clears every check: each title is unchecked, and each checked
            // item is unchecked, removed from the selection and has its size subtracted. Non-title
            // rows are cast straight to ImageModel because displayItems holds only those two
            // types.
            selectAllMenuItem.setVisible(false);
            deselectAllMenuItem.setVisible(true);
            int i = 0;
            while (i < displayItems.size()) {
                if (displayItems.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayItems.get(i);
                    titleModel.setSelected(false);
                    displayItems.set(i, titleModel);
                    optimiseAdapter.notifyItemChanged(i);
                } else {
                    ImageModel imageModel = (ImageModel) displayItems.get(i);
                    if (imageModel.isSelected()) {
                        imageModel.setSelected(false);
                        displayItems.set(i, imageModel);
                        optimiseAdapter.notifyItemChanged(i);
                        selectedItems.remove(imageModel);
                        selectedSize -= imageModel.getSize();
                        VisibleNext();
                    }
                }
                i++;
            }
        } else if (menuItem.getItemId() == R.id.deselectAll) {
            // The deselectAll item does the reverse: it checks every title and adds each unchecked
            // item once to the selection and to the byte total.
            selectAllMenuItem.setVisible(true);
            deselectAllMenuItem.setVisible(false);
            for (int i = 0; i < displayItems.size(); i++) {
                if (displayItems.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayItems.get(i);
                    titleModel.setSelected(true);
                    displayItems.set(i, titleModel);
                    optimiseAdapter.notifyItemChanged(i);
                } else {
                    ImageModel imageModel = (ImageModel) displayItems.get(i);
                    if (!imageModel.isSelected()) {
                        imageModel.setSelected(true);
                        displayItems.set(i, imageModel);
                        optimiseAdapter.notifyItemChanged(i);
                        selectedItems.add(imageModel);
                        selectedSize += imageModel.getSize();
                        VisibleNext();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Rebuilds the flat title-plus-items list from imageGroups with every title unchecked and
     * gives it to the adapter; the delete callback relies on it after a deletion.
     */
    public void setAllList() {
        displayItems.clear();
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel groupModel = imageGroups.get(i);
            displayItems.add(new TitleModel(groupModel.getGroupName(), false));
            displayItems.addAll(groupModel.getImageModelList());
        }
        optimiseAdapter.setList(displayItems);
    }

    /**
     * Receives the sheet's choice and stores it for the next FilterDialogShow. It rebuilds only
     * the display list, and imageGroups keeps every group, so a wider filter later can bring
     * hidden groups back.
     */
    public class FilterDateCallback implements FilterBottomSheet.FilterDate {
        @Override
        public void GetFilterDate(final long fromDate, final long toDate,
                                  boolean dateRangeEnabled,
                                  final long sixMonths, final long twelveMonths,
                                  final long twoYears, final long threeYears, long moreThreeYears,
                                  int newFilterType, long sizeBytes, boolean resetDates) {
            // resetDates sets both dates back to the current-day value and shows the reset item
            // instead of the filter item; otherwise the filter item is shown.
            if (resetDates) {
                startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                resetFilterMenuItem.setVisible(true);
                filterMenuItem.setVisible(false);
            } else {
                resetFilterMenuItem.setVisible(false);
                filterMenuItem.setVisible(true);
            }
            lastSixMonthFilter = sixMonths;
            lastTwelveMonthFilter = twelveMonths;
            lastTwoYearFilter = twoYears;
            lastThreeYearFilter = threeYears;
            moreThanThreeYearFilter = moreThreeYears;
            filterType = newFilterType;

            NonPhotoActivity.this.dateRangeEnabled = dateRangeEnabled;
            ArrayList arrayList = new ArrayList<Object>();
            // Three modes: an explicit range keeps groups whose day lies between fromDate and
            // toDate inclusive; a non-zero fromDate alone keeps groups on or after it; anything
            // else keeps every group. Both sides of each comparison go through GetOnlyDate.
            if (dateRangeEnabled) {
                // Only the range mode updates startDate and endDate.
                startDate = fromDate;
                endDate = toDate;
                for (int i = 0; i < imageGroups.size(); i++) {
                    ImageGroupModel groupModel = imageGroups.get(i);
                    if (AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(fromDate)
                            && AppConstants.GetOnlyDate(groupModel.getLongDate()) <= AppConstants.GetOnlyDate(toDate)) {
                        arrayList.add(new TitleModel(groupModel.getGroupName(), false));
                        List<ImageModel> imageModelList = groupModel.getImageModelList();
                        // findAny is present only for a non-empty group, so each kept group ends
                        // with all its items unchecked, under a new unchecked title.
                        Optional<ImageModel> findAny = imageModelList.stream().findAny();
                        imageModelList.forEach(imageModel -> {
                            findAny.ifPresent(imageModel1 -> {
                                imageModel.setSelected(false);
                            });
                        });
                        arrayList.addAll(groupModel.getImageModelList());
                    }
                }
            } else if (fromDate != 0) {
                for (int i = 0; i < imageGroups.size(); i++) {
                    ImageGroupModel groupModel = imageGroups.get(i);
                    if (AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(fromDate)) {
                        arrayList.add(new TitleModel(groupModel.getGroupName(), false));
                        List<ImageModel> imageModelList = groupModel.getImageModelList();
                        Optional<ImageModel> findAny = imageModelList.stream().findAny();
                        imageModelList.forEach(imageModel -> {
                            findAny.ifPresent(imageModel1 -> {
                                imageModel.setSelected(false);
                            });
                        });
                        arrayList.addAll(groupModel.getImageModelList());
                    }
                }
            } else {
                for (int i = 0; i < imageGroups.size(); i++) {
                    ImageGroupModel groupModel = imageGroups.get(i);
                    arrayList.add(new TitleModel(groupModel.getGroupName(), false));
                    List<ImageModel> imageModelList = groupModel.getImageModelList();
                    Optional<ImageModel> findAny = imageModelList.stream().findAny();
                    imageModelList.forEach(imageModel -> {
                        findAny.ifPresent(imageModel1 -> {
                            imageModel.setSelected(false);
                        });
                    });
                    arrayList.addAll(groupModel.getImageModelList());
                }
            }
            // The selection is emptied on every filter change, its items in groups left out too, so
            // the bottom bar returns to its unselected state through VisibleNext.
            selectedItems.forEach(imageModel -> imageModel.setSelected(false));
            selectedItems.clear();
            displayItems.clear();
            displayItems.addAll(arrayList);
            // With the selection now empty, the menu offers deselectAll, which checks everything.
            deselectAllMenuItem.setVisible(true);
            selectAllMenuItem.setVisible(false);
            optimiseAdapter.setList(arrayList);
            // Because the selection is empty, VisibleNext also zeroes selectedSize.
            VisibleNext();
            CheckNoData();
        }
    }
}
