/*
 * Lists the images in the media store's Screenshots folders, grouped by day, in a three-column
 * grid with one header row per day, and lets the user tick, filter by date and delete them.
 * onCreate sets defaults and calls LoadAllScreenShot, which runs loadScreenshotsInBackground on an
 * io thread behind a progress dialog; that method fills imageGroups and then displayList, and
 * onLoadComplete builds the adapter on the main thread. imageGroups holds the grouped data,
 * displayList the flat rows shown, and selectedImages with selectedSize the current selection; the
 * tick callbacks, menu items, filter listener and delete callback all keep these in step. The menu
 * item fields are set only in onCreateOptionsMenu and the adapter only after the load completes,
 * so code using them relies on that order.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.OptimiseAdapter;
import com.bridanor.cleanduplicate.bottomsheet.DeleteDialog;
import com.bridanor.cleanduplicate.bottomsheet.FilterBottomSheet;
import com.bridanor.cleanduplicate.bottomsheet.OpenItemBottomSheet;
import com.bridanor.cleanduplicate.databinding.ActivityScreenShotBinding;
import com.bridanor.cleanduplicate.databinding.DialogDeleteBinding;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

public class ScreenShotActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityScreenShotBinding binding;
    /**
     * These four menu items are null until onCreateOptionsMenu runs; CheckAllSelectedOrNot and the
     * filter listener use them without a null check.
     */
    MenuItem resetFilterItem;
    MenuItem deselectAllItem;
    MenuItem selectAllItem;
    MenuItem filterItem;
    /**
     * Holds the load subscription; onDestroy disposes it, and the scan loop polls isDisposed to
     * stop early.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    OptimiseAdapter adapter;
    /**
     * Filter state kept between openings of FilterBottomSheet and handed back to it; the five
     * period values are stored as the sheet returns them and are only passed back.
     */
    boolean dateRangeFilter = false;
    long lastSixMonthFilter, lastTwelveMonthFilter, lastTwoYearFilter, lastThreeYearFilter, moreThanThreeYearFilter;
    int filterType = -1;
    /**
     * Bounds of the date range filter, as reduced by AppConstants.GetOnlyDate; both start at
     * today.
     */
    long fromDate, toDate;
    /**
     * Opened, read and closed only by loadScreenshotsInBackground on the background thread.
     */
    Cursor cursor;
    /**
     * ImageGroupModel entries, one per formatted day; lookups build a new ImageGroupModel from a
     * name and call indexOf, so they depend on ImageGroupModel equality matching a model that
     * carries only that name.
     */
    List imageGroups = new ArrayList<>();
    /**
     * The ticked ImageModel rows; selectedSize is meant to stay equal to the sum of their sizes.
     */
    List selectedImages = new ArrayList<>();
    /**
     * Flat rows for the grid: a TitleModel header followed by that day's ImageModels, day after
     * day, in imageGroups order.
     */
    ArrayList displayList = new ArrayList<>();
    long startTimeMillis = System.currentTimeMillis();
    long selectedSize = 0L;
    /**
     * Rows scanned so far; written on the io thread and read inside the posted progress updates.
     */
    int loadedCount = 0;
    /**
     * Set by the pause button and by onLoadComplete, and never cleared; the scan loop checks it
     * once per row.
     */
    boolean isPaused = false;
    Calendar fromCalendar;
    Calendar toCalendar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_shot);
//        Banner Ad Calling
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            RelativeLayout bannerlayout = findViewById(R.id.bannerLayout);
            AdAppodeal ad_appodeal = new AdAppodeal(bannerlayout, this);
            ad_appodeal.FullscreenAd_Counter(this);
        } else {
            RelativeLayout rlApplovinBanner = findViewById(R.id.bannerLayout);
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(rlApplovinBanner, this);
            adApplovin.FullscreenAd_Counter(this);
        }
        // Both range bounds start at today and filterType at 0; FilterDialogShow uses its
        // six-month fallback only when fromDate is 0.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        lastSixMonthFilter = 0;
        lastTwelveMonthFilter = 0;
        lastTwoYearFilter = 0;
        lastThreeYearFilter = 0;
        moreThanThreeYearFilter = 0;
        filterType = 0;
        fromDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        toDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        fromCalendar.setTimeInMillis(fromDate);
        toCalendar.setTimeInMillis(toDate);
        // The toolbar must be set before any use of getSupportActionBar; the load then starts and
        // runs while the click listener is attached.
        setToolbar();
        LoadAllScreenShot();
        Clicks();
    }


    /**
     * Only the clean-up card goes through onClick; menu actions arrive in onOptionsItemSelected.
     */
    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    private void FilterDialogShow() {
        // The shared calendars are reseeded on every opening from the remembered range, so the
        // sheet shows the last applied bounds; the result comes back through
        // FilterDateListener.GetFilterDate.
        fromCalendar.setTimeInMillis(fromDate > 0 ? fromDate : AppConstants.GetSixMonth());
        toCalendar.setTimeInMillis(toDate);
        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(this, new FilterDateListener(), fromCalendar, toCalendar, dateRangeFilter, lastSixMonthFilter, lastTwelveMonthFilter, lastTwoYearFilter, lastThreeYearFilter, moreThanThreeYearFilter, filterType, false, 0);
        filterBottomSheet.show(getSupportFragmentManager(), "");
    }

    @SuppressLint("ResourceType")
    private void LoadAllScreenShot() {
        imageGroups.clear();
        displayList.clear();
        Dialog dialog = new Dialog(ScreenShotActivity.this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Pausing only stops the scan loop; the loop's exit path still dismisses this dialog and
        // the rows grouped so far go into displayList.
        progressBinding.btnPause.setOnClickListener(view -> {
            isPaused = true;
        });
        loadedCount = 0;
        // The query runs on the io scheduler and the result is handled on the main thread. The
        // subscription is disposed in onDestroy. A failed load, e.g. with no cursor from the
        // media store, closes the dialog and tells the user that storage access is needed.
        disposables.add(Observable
                .fromCallable(() -> loadScreenshotsInBackground(progressBinding, dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isLoaded -> {
                    // Every return path of loadScreenshotsInBackground yields false, and
                    // onLoadComplete does not use the value.
                    onLoadComplete(isLoaded);
                }, error -> {
                    dialog.dismiss();
                    Toast.makeText(this, R.string.permision_storage, Toast.LENGTH_SHORT).show();
                })
        );

    }

    @SuppressLint("ResourceType")
    private void OpenDeleteDialog() {
        Dialog dialog = new Dialog(ScreenShotActivity.this, R.style.DialogTheme);
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        binding.cardDelete.setOnClickListener(v -> {
            for (int i = 0; i < selectedImages.size(); i++) {
                ImageModel imageModel = (ImageModel) selectedImages.get(i);
                if (displayList.contains(imageModel)) {
                    AppConstants.DeleteImageFile(ScreenShotActivity.this, new File(imageModel.getPath()));
                    DeleteFromList(imageModel);
                    setAllList();
                }
            }
            dialog.dismiss();
            selectedImages.clear();
        });
        binding.cardCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Builds the adapter over displayList; its callbacks open a tapped image, tick or untick a
     * whole day from its header, or track one image's tick, keeping selectedImages, selectedSize
     * and the group flags in step.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(this, displayList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Only image rows open the bottom sheet; taps on header rows do nothing here.
                if (displayList.get(position) instanceof ImageModel) {
                    OpenItemBottomSheet openItemBottomSheet = new OpenItemBottomSheet(ScreenShotActivity.this, (ImageModel) displayList.get(position), AppConstants.OPEN, false);
                    openItemBottomSheet.show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int groupPosition, boolean isChecked) {
                if (displayList.get(groupPosition) instanceof TitleModel) {
                    // Finds the day group by the header's name, then walks the list.size() rows
                    // directly after the header, which every builder of displayList places there;
                    // for example, a header at position 4 with three images updates rows 5, 6 and
                    // 7.
                    int index = imageGroups.indexOf(new ImageGroupModel(((TitleModel) displayList.get(groupPosition)).getGroupName()));
                    if (index != -1) {
                        List<ImageModel> list = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();
                        for (int j = 0; j < list.size(); j++) {
                            groupPosition += 1;
                            if (displayList.get(groupPosition) instanceof ImageModel) {
                                ImageModel imageModel = (ImageModel) displayList.get(groupPosition);
                                // When ticking, images that are already ticked are skipped, so
                                // neither selectedImages nor selectedSize counts them twice.
                                if (isChecked) {
                                    if (!imageModel.isSelected()) {
                                        selectedImages.add(imageModel);
                                        selectedSize += imageModel.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    selectedImages.remove(imageModel);
                                    selectedSize -= imageModel.getSize();
                                    VisibleNext();
                                }
                                // The model is updated in place and the row is redrawn, so the
                                // adapter shows the new tick without a full rebind.
                                imageModel.setSelected(isChecked);
                                displayList.set(groupPosition, imageModel);
                                adapter.notifyItemChanged(groupPosition);
                            }
                        }
                        // The group's all-selected flag is recomputed from its images' own flags,
                        // then the select/deselect menu items are refreshed.
                        boolean isModelAllSelected = CheckAllModelList(list);
                        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(index);
                        imageGroupModel.setAllSelected(isModelAllSelected);

                        imageGroups.set(index, imageGroupModel);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemCheckChange(int position) {
                // The model's current flag decides whether it joins or leaves the selection and
                // whether its size is added or subtracted.
                if (displayList.get(position) instanceof ImageModel) {
                    ImageModel imageModel = (ImageModel) displayList.get(position);
                    if (imageModel.isSelected()) {
                        selectedImages.add(imageModel);
                        selectedSize += imageModel.getSize();
                    } else {
                        selectedImages.remove(imageModel);
                        selectedSize -= imageModel.getSize();
                    }
                    VisibleNext();
                    // A single tick can complete or break a day's full selection, so the header
                    // and group flag are rechecked.
                    CheckGroupAllSelected(imageModel);
                }
            }
        }, false, false);
        // View type 1 takes one of three columns; type 0 and any other type take the full width,
        // so those rows always stand alone on their own line.
        GridLayoutManager glm = new GridLayoutManager(ScreenShotActivity.this, 3);
        binding.recycle.setLayoutManager(glm);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                    default:
                        return 3;
                }
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        // The action bar title is emptied and the custom txtTitle is used instead; VisibleNext
        // later rewrites that text.
        setSupportActionBar(this.binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        this.binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.binding.toolbar.txtTitle.setText("Screenshots");
    }

    /**
     * True when no image in the list is unticked; an empty list gives true.
     */
    public boolean CheckAllModelList(List<ImageModel> list) {
        ImageModel imageModel = list.stream().filter(new java.util.function.Predicate<ImageModel>() {
            @Override
            public boolean test(ImageModel model) {
                return !model.isSelected();
            }
        }).findFirst().orElse(null);
        return imageModel == null;
    }

    /**
     * If any group is not fully selected, the deselect item is shown and the select item hidden;
     * otherwise, including when there are no groups, the reverse.
     */
    public void CheckAllSelectedOrNot() {
        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.stream().filter(new java.util.function.Predicate<ImageGroupModel>() {
            @Override
            public boolean test(ImageGroupModel group) {
                return !group.isAllSelected();
            }
        }).findFirst().orElse(null);
        if (imageGroupModel != null) {
            selectAllItem.setVisible(false);
            deselectAllItem.setVisible(true);
        } else {
            selectAllItem.setVisible(true);
            deselectAllItem.setVisible(false);
        }
    }

    /**
     * A day counts as fully ticked when selectedImages holds every image of it (containsAll, so an
     * empty group counts too); the header, found by name in displayList, is set to match and
     * redrawn. When the header is not displayed, for example after a filter, getIndexOf gives -1
     * and only the group flag changes.
     */
    public void CheckGroupAllSelected(ImageModel imageModel) {
        int index = imageGroups.indexOf(new ImageGroupModel(imageModel.getGroupName()));
        if (index != -1) {
            List<ImageModel> list = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();
            int indexGroup = getIndexOf(imageModel.getGroupName());
            ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(index);
            if (selectedImages.containsAll(list)) {
                imageGroupModel.setAllSelected(true);
                if (indexGroup != -1) {
                    if (displayList.get(indexGroup) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayList.get(indexGroup);
                        titleModel.setSelected(true);
                        displayList.set(indexGroup, titleModel);
                        adapter.notifyItemChanged(indexGroup);
                    }
                }
            } else {
                imageGroupModel.setAllSelected(false);
                if (indexGroup != -1) {
                    if (displayList.get(indexGroup) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayList.get(indexGroup);
                        titleModel.setSelected(false);
                        displayList.set(indexGroup, titleModel);
                        adapter.notifyItemChanged(indexGroup);
                    }
                }
            }
            imageGroups.set(index, imageGroupModel);
        }
        CheckAllSelectedOrNot();
    }

    public void CheckNoData() {
        // Reads the adapter's own list, so it must run after setAdapter.
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds the group key by formatting the image's date with AppConstants.DATE_FORMAT, as the
     * loader does; removes the image and drops the group once it has no images left. displayList
     * is not touched here.
     */
    public void DeleteFromList(ImageModel model) {
        int index = imageGroups.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(model.getDate())));
        if (index != -1) {
            ImageGroupModel groupModel = (ImageGroupModel) imageGroups.get(index);
            List<ImageModel> list = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();
            list.remove(model);
            groupModel.setImageModelList(list);
            imageGroups.set(index, groupModel);
            if (groupModel.getImageModelList().size() <= 0) {
                try {
                    imageGroups.remove(groupModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Switches the bottom bar between the selection summary and the select prompt; when nothing is
     * selected, selectedSize is zeroed so a leftover total does not carry into the next selection.
     */
    public void VisibleNext() {
        if (selectedImages.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedImages.size() + ") Select");
        } else {
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("ScreenShots");
        }
    }

    /**
     * Linear scan for the header row whose group name equals groupName; returns -1 when no such
     * header is displayed.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i) instanceof TitleModel) {
                {
                    TitleModel titleModel = (TitleModel) displayList.get(i);
                    if (titleModel.getGroupName().equals(groupName)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Receives the filter sheet's result and rebuilds the displayed rows from imageGroups.
     */
    public class FilterDateListener implements FilterBottomSheet.FilterDate {

        @Override
        public void GetFilterDate(long fromDate, long toDate, boolean dateRangeFilter, long sixMonths, long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int filterType, long sizeBytes, boolean isReset) {
            // On reset, the remembered bounds go back to today, the reset item is shown and the
            // filter item hidden; any other result does the reverse.
            if (isReset) {
                ScreenShotActivity.this.fromDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                ScreenShotActivity.this.toDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                resetFilterItem.setVisible(true);
                filterItem.setVisible(false);
            } else {
                resetFilterItem.setVisible(false);
                filterItem.setVisible(true);
            }
            lastSixMonthFilter = sixMonths;
            lastTwelveMonthFilter = twelveMonths;
            lastTwoYearFilter = twoYears;
            lastThreeYearFilter = threeYears;
            moreThanThreeYearFilter = moreThreeYears;
            ScreenShotActivity.this.filterType = filterType;
            ScreenShotActivity.this.dateRangeFilter = dateRangeFilter;

            ArrayList<Object> filterList = new ArrayList<>();
            // Three cases: a date range keeps days whose value lies between fromDate and toDate
            // inclusive, with every side reduced by GetOnlyDate first; otherwise a nonzero
            // fromDate keeps days on or after it; otherwise every day is kept. Only the range case
            // stores the new bounds in the fields.
            if (dateRangeFilter) {
                ScreenShotActivity.this.fromDate = fromDate;
                ScreenShotActivity.this.toDate = toDate;
                for (int n = 0; n < imageGroups.size(); n++) {
                    ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(n);
                    if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(fromDate) && AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) <= AppConstants.GetOnlyDate(toDate)) {
                        filterList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                        List<ImageModel> imageModels = imageGroupModel.getImageModelList();
                        // findAny on a non-empty list always finds an element, so each image in
                        // the kept day is unticked.
                        imageModels.forEach(new Consumer<ImageModel>() {
                            @Override
                            public void accept(ImageModel imageModel) {
                                imageModels.stream().findAny().ifPresent(new Consumer<ImageModel>() {
                                    @Override
                                    public void accept(ImageModel anyModel) {
                                        imageModel.setSelected(false);
                                    }
                                });
                            }
                        });
                        // Each kept day adds its header and then its images, the same layout
                        // onGroupCheckChange walks.
                        filterList.addAll(imageGroupModel.getImageModelList());
                    }

                }
            } else {
                // Here fromDate is the sheet's value, not the field, which keeps its earlier
                // bound.
                if (fromDate != 0) {
                    for (int x = 0; x < imageGroups.size(); x++) {
                        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(x);
                        if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(fromDate)) {
                            filterList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                            List<ImageModel> list = imageGroupModel.getImageModelList();
                            list.forEach(new Consumer<ImageModel>() {
                                @Override
                                public void accept(ImageModel imageModel) {
                                    list.stream().findAny().ifPresent(new Consumer<ImageModel>() {
                                        @Override
                                        public void accept(ImageModel anyModel) {
                                            imageModel.setSelected(false);
                                        }
                                    });
                                }
                            });
                            filterList.addAll(imageGroupModel.getImageModelList());
                        }
                    }
                } else {
                    for (int x = 0; x < imageGroups.size(); x++) {
                        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(x);
                        filterList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                        List<ImageModel> list = imageGroupModel.getImageModelList();
                        list.forEach(new Consumer<ImageModel>() {
                            @Override
                            public void accept(ImageModel imageModel) {
                                list.stream().findAny().ifPresent(new Consumer<ImageModel>() {
                                    @Override
                                    public void accept(ImageModel anyModel) {
                                        imageModel.setSelected(false);
                                    }
                                });
                            }
                        });
                        filterList.addAll(imageGroupModel.getImageModelList());
                    }
                }
            }
            // Selection starts over after any filter, so selectedSize is zeroed too, through
            // VisibleNext, and no day, shown or hidden, keeps a ticked image or group.
            selectedImages.clear();
            imageGroups.forEach(group -> {
                ((ImageGroupModel) group).setAllSelected(false);
                ((ImageGroupModel) group).getImageModelList().forEach(image -> image.setSelected(false));
            });
            // displayList must hold the same rows in the same order as the list given to the
            // adapter, since the tick callbacks index displayList with the adapter's positions.
            displayList.clear();
            displayList.addAll(filterList);
            adapter.setList(filterList);
            // No image is ticked after a filter, and the menu items are set to this state directly
            // rather than through CheckAllSelectedOrNot.
            deselectAllItem.setVisible(true);
            selectAllItem.setVisible(false);
            VisibleNext();
            CheckNoData();
        }
    }

    @SuppressLint("Range")
    public Boolean loadScreenshotsInBackground(DialogProgressBinding progressBinding, Dialog dialog) {

        String[] projection = new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.SIZE};
        // Both LIKE patterns have % on each side, so a Screenshots folder under either directory
        // matches at any depth of the path.
        String selection = MediaStore.Files.FileColumns.DATA + " like ? OR " + MediaStore.Files.FileColumns.DATA + " like ? ";
        String[] selectionArgs = new String[]{"%" + Environment.DIRECTORY_DCIM + "/Screenshots/%", "%" + Environment.DIRECTORY_PICTURES + "/Screenshots/%"};
        cursor = this.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        // A one-element array so the posted runnables can read the count; it stays 0 when the
        // query returns no cursor.
        final int[] total = {0};
        if (cursor != null) {
            total[0] = cursor.getCount();
        }
        // This method runs off the main thread, so every view update is posted with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBinding.progressBar.setMax(100);
                progressBinding.txtTotal.setText("/" + total[0] + ")");
            }
        });
        // The pause flag is read once per row, so a pause keeps the rows grouped so far, and these
        // are then displayed. Leaving the screen disposes the load, which ends the loop the same
        // way; the cursor is closed only here, by the thread that reads it.
        while (cursor.moveToNext() && !isPaused && !disposables.isDisposed()) {
            String absolutePathOfImage;
            String displayName;
            try {
                // getColumnIndex gives -1 for a missing column, while getColumnIndexOrThrow throws
                // IllegalArgumentException; that exception is caught below, which skips the row.
                absolutePathOfImage = cursor.getString(cursor.getColumnIndex("_data"));
                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                String mimeType = cursor.getString((cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE)));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                // Width and height are read as strings; null or empty values become "0".
                String width = cursor.getString((cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)));
                String height = cursor.getString((cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)));

                if (size > 0) {
                    // MediaStore DATE_MODIFIED is in seconds, so it is scaled to milliseconds;
                    // 1,700,000,000 seconds becomes 1,700,000,000,000 ms.
                    final long dateTaken = dateModified * 1000L;
                    // The formatted day string is the group key, so every image whose timestamp
                    // formats to the same string joins one group.
                    ImageGroupModel imageGroupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(Long.valueOf(dateTaken)));
                    if (imageGroups.contains(imageGroupModel)) {

                        // Rows arrive newest first and each row overwrites the group's path, so
                        // the last path written is that of the least recently modified image of
                        // the day scanned so far.
                        int index = imageGroups.indexOf(imageGroupModel);
                        ((ImageGroupModel) imageGroups.get(index)).setPath(absolutePathOfImage);
                        ((ImageGroupModel) imageGroups.get(index)).setCount();
                        try {
                            ImageGroupModel group = (ImageGroupModel) imageGroups.get(index);
                            group.addImage(new ImageModel(absolutePathOfImage, displayName, size, dateTaken, ((ImageGroupModel) imageGroups.get(index)).getGroupName(), !TextUtils.isEmpty(width) ? width : "0", !TextUtils.isEmpty(height) ? height : "0", 50, mimeType));
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            Log.d("YOUR_TAG", "getAllScreenshots: " + imageGroups.size());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                }
                            });
                            while (imageGroups.size() > 0) {

                            }
                            Log.d("TAG", "LoadAllScreenShot: " + +displayList.size());
                            return false;
                        }
                    } else {
                        // A new day starts with its first image and is appended; because of the
                        // descending sort, imageGroups runs from the newest day to the oldest.
                        List<ImageModel> imageModels = imageGroupModel.getImageModelList();
                        imageModels.add(new ImageModel(absolutePathOfImage, displayName, size, dateTaken, AppConstants.DATE_FORMAT.format(Long.valueOf(dateTaken)), !TextUtils.isEmpty(width) ? width : "0", !TextUtils.isEmpty(height) ? height : "0", 50, mimeType));
                        imageGroupModel.setPath(absolutePathOfImage);
                        imageGroupModel.setCount();
                        imageGroupModel.setGroupName(AppConstants.DATE_FORMAT.format(Long.valueOf(dateTaken)));
                        imageGroupModel.setLongDate(dateTaken);
                        imageGroupModel.setDate(AppConstants.DATE_FORMAT.format(Long.valueOf(dateTaken)));
                        imageGroups.add(imageGroupModel);
                    }
                }
                // progress counts every scanned row, including empty files
                loadedCount++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBinding.txtRunning.setText("(" + loadedCount);
                        // Integer percentage of rows scanned; 37 rows of 120 gives 37 * 100 / 120
                        // = 30. total[0] is at least 1 whenever the loop body runs, since a row
                        // was read.
                        progressBinding.progressBar.setProgress(loadedCount * 100 / total[0]);
                    }
                });
            } catch (IllegalArgumentException e) {
                // A row missing a required column is skipped and does not count toward the
                // progress.
                continue;
            }
            try {
                Log.d("YOUR_TAG", "getAllScreenshots: " + absolutePathOfImage + " || " + displayName);
            } catch (IllegalArgumentException e) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    e.printStackTrace();
                    Log.d("YOUR_TAG", "getAllScreenshots: " + imageGroups.size());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                    while (imageGroups.size() > 0) {

                    }
                    Log.d("TAG", "LoadAllScreenShot: " + +displayList.size());
                    return false;

                } catch (IllegalArgumentException e1) {

                }
            }
        }

        // The cursor is closed and the dialog dismissed before the rows are flattened; the
        // flattening still happens on this thread.
        Log.d("YOUR_TAG", "getAllScreenshots: " + imageGroups.size());
        if (cursor != null) {
            cursor.close();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A screen left mid-load has had its windows taken down with it, so its dialog is
                // no longer there to dismiss.
                if (!isDestroyed()) dialog.dismiss();
            }
        });
        // displayList is filled here, before returning, so it is complete when the subscriber
        // calls onLoadComplete on the main thread.
        for (int j = 0; j < imageGroups.size(); j++) {
            ImageGroupModel groupModel = (ImageGroupModel) imageGroups.get(j);
            displayList.add(new TitleModel(groupModel.getGroupName(), false));
            displayList.addAll(groupModel.getImageModelList());
        }
        Log.d("TAG", "LoadAllScreenShot: " + +displayList.size());

        return false;

    }

    /**
     * Runs on the main thread after the scan; sets isPaused, then builds the adapter, which
     * CheckNoData needs.
     */
    public void onLoadComplete(Boolean isLoaded) {
        isPaused = true;
        SplashActivity.isRate = true;
        setAdapter();
        CheckNoData();
    }

    @Override
    public void onClick(View v) {
        // The clean-up card opens DeleteDialog only when something is ticked and the adapter
        // exists, passing the shared lists and the selected size.
        switch (v.getId()) {
            case R.id.cardCleanUp:
                Log.d("TAG", "onOptionsItemSelected: " + selectedImages.size());
                if (selectedImages.size() > 0) {
                    if (adapter != null) {

                        DeleteDialog deleteDialog = new DeleteDialog(ScreenShotActivity.this, selectedImages, imageGroups, displayList, selectedSize, new DeleteDialog.DeleteItems() {
                            @Override
                            public void OnItemDelete(boolean isItemsDelete, long deleteItemsSize) {
                                // After a deletion the size passed back becomes selectedSize, the
                                // rows are rebuilt from imageGroups, and the bottom bar and empty
                                // view are refreshed.
                                if (isItemsDelete) {
                                    selectedSize = deleteItemsSize;
                                    setAllList();
                                    VisibleNext();
                                    CheckNoData();
                                }
                            }
                        });
                        deleteDialog.show(getSupportFragmentManager(), "");
                    }
                }
                break;
        }
    }

    /**
     * Rebuilds every row from all groups in imageGroups, a header before each day's images, and
     * hands displayList itself to the adapter; it needs the adapter to exist.
     */
    public void setAllList() {
        displayList.clear();
        for (int o = 0; o < imageGroups.size(); o++) {
            ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(o);
            displayList.add(new TitleModel(imageGroupModel.getGroupName(), false));
            displayList.addAll(imageGroupModel.getImageModelList());
        }
        adapter.setList(displayList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stores the items that other methods toggle; the select-all and filter items start
        // hidden.
        getMenuInflater().inflate(R.menu.menu_image, menu);
        resetFilterItem = menu.findItem(R.id.item_reset_filter);
        filterItem = menu.findItem(R.id.item_filter);
        selectAllItem = menu.findItem(R.id.item_select_all);
        deselectAllItem = menu.findItem(R.id.item_deselect_all);
        selectAllItem.setVisible(false);
        filterItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Disposing ends a running load's loop, which then closes its own cursor.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.item_reset_filter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.item_filter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.item_select_all) {
            // This branch hides its own item, shows the deselect item, and unticks every displayed
            // header and ticked image, subtracting each image's size; the group all-selected flags
            // are not changed here.
            selectAllItem.setVisible(false);
            deselectAllItem.setVisible(true);
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel listTitle = (TitleModel) displayList.get(i);
                    listTitle.setSelected(false);
                    displayList.set(i, listTitle);
                    adapter.notifyItemChanged(i);
                } else {
                    // Every non-header row in displayList is an ImageModel, so the cast holds.
                    ImageModel model = (ImageModel) displayList.get(i);
                    if (model.isSelected()) {
                        model.setSelected(false);
                        displayList.set(i, model);
                        adapter.notifyItemChanged(i);
                        selectedImages.remove(model);
                        selectedSize -= model.getSize();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.item_deselect_all) {
            // This branch ticks every displayed header and every unticked image, adding each to
            // selectedImages and its size to selectedSize, then swaps the two items' visibility.
            selectAllItem.setVisible(true);
            deselectAllItem.setVisible(false);
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel listTitle = (TitleModel) displayList.get(i);
                    listTitle.setSelected(true);
                    displayList.set(i, listTitle);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel model = (ImageModel) displayList.get(i);
                    if (!model.isSelected()) {
                        model.setSelected(true);
                        displayList.set(i, model);
                        adapter.notifyItemChanged(i);
                        selectedImages.add(model);
                        selectedSize += model.getSize();
                        VisibleNext();
                    }

                }
            }

        }
        return true;
    }

}
