/*
 * Lists the device's images grouped by the formatted date they were last modified, and lets the
 * user pick some to pass on to the compression options screen. A MediaStore scan on an I/O thread
 * fills imageGroups, then flattens it into displayList, with each title row followed by its
 * images, which the three-column grid adapter shows. Selection lives in three places that must
 * agree: each ImageModel's flag, selectedImages with its running selectedSize, and each group's
 * all-selected flag together with its title row. The adapter callbacks and menu actions update all
 * of them, and VisibleNext and CheckAllSelectedOrNot then refresh the bottom bar and the menu. The
 * filter sheet rebuilds displayList from imageGroups by date range and drops the whole selection.
 */
package com.bridanor.cleanduplicate.activities;

import static com.bridanor.cleanduplicate.utils.AppConstants.GetOnlyDate;
import static com.bridanor.cleanduplicate.utils.AppConstants.formatSize;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.OptimiseAdapter;
import com.bridanor.cleanduplicate.bottomsheet.FilterBottomSheet;
import com.bridanor.cleanduplicate.bottomsheet.OpenItemBottomSheet;
import com.bridanor.cleanduplicate.databinding.ActivityPhotoOptimiseBinding;
import com.bridanor.cleanduplicate.databinding.DialogDeleteBinding;
import com.bridanor.cleanduplicate.databinding.DialogProgressBinding;
import com.bridanor.cleanduplicate.model.ImageGroupModel;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.BetterActivityResult;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PhotoOptimiseActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPhotoOptimiseBinding binding;
    /**
     * Opened and closed only by the background scan; no other method reads it.
     */
    Cursor cursor;
    /**
     * Set by the progress dialog's Pause button and again once loading ends; the scan loop checks
     * it before each row.
     */
    boolean stopLoading = false;
    /**
     * Filled in onCreateOptionsMenu. The ids are used crosswise: the item held as deselectMenuItem
     * runs select-all and selectMenuItem clears all, so showing deselectMenuItem offers selecting.
     */
    MenuItem filterMenuItem, clearFilterMenuItem, selectMenuItem, deselectMenuItem;
    /**
     * Flat rows for the grid: each group's TitleModel followed directly by that group's
     * ImageModels. Several methods count positions from a title to reach its images, so this order
     * must hold whenever the list is rebuilt.
     */
    ArrayList displayList = new ArrayList();
    OptimiseAdapter adapter;
    /**
     * Images chosen for optimising. Every add and remove keeps selectedSize as the running sum of
     * their sizes: picking 2 MB and 3 MB images gives 5 MB, and unpicking the 2 MB one leaves 3
     * MB.
     */
    ArrayList<ImageModel> selectedImages = new ArrayList<>();
    /**
     * One ImageGroupModel per formatted modification date, in the order first met during the scan.
     * Lookups build a bare ImageGroupModel from a group name and rely on its equality to find the
     * stored one.
     */
    List imageGroups = new ArrayList();
    long selectedSize = 0;
    /**
     * Passed to the filter sheet and taken back from it; onCreate sets it to 0 before any use.
     */
    int sortMode = -1;
    /**
     * Rows the scan has handled so far; written by the background thread and read by the progress
     * updates it posts to the main thread.
     */
    int processedCount = 0;
    CompositeDisposable disposables = new CompositeDisposable();
    Calendar startCalendar, endCalendar;
    /**
     * Filter state kept between openings of the sheet. The start and end dates are values from
     * GetOnlyDate; the size, dimension, count and duration values are only stored and handed back
     * to the sheet.
     */
    long startDate, endDate, filterSize, filterWidth, filterHeight, filterCount, filterDuration;
    boolean dateFilterEnabled = false;
    /**
     * Created while the activity is constructed, before it starts, and used by onClick to open the
     * compression options screen.
     */
    BetterActivityResult<Intent, ActivityResult> activityResultLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_optimise);

        // The stored ad counter's parity picks one of two ad helpers. Only the even branch
        // advances the counter, so an even value is followed by an odd one next time.
        if (Utilities.getCount_Ads(PhotoOptimiseActivity.this) % 2 == 0) {
            Utilities.setCount_Ads(PhotoOptimiseActivity.this, Utilities.getCount_Ads(PhotoOptimiseActivity.this) + 1);
            AdAppodeal adAppodeal = new AdAppodeal(findViewById(R.id.relativeLayout), this);
            adAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.relativeLayout), this);
            adApplovin.FullscreenAd_Counter(this);
        }

        // Both date bounds start at today's GetOnlyDate value, and the calendars mirror them,
        // until the filter sheet returns other dates.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        filterSize = 0;
        filterWidth = 0;
        filterHeight = 0;
        filterCount = 0;
        filterDuration = 0;
        sortMode = 0;

        startDate = GetOnlyDate(System.currentTimeMillis());
        endDate = GetOnlyDate(System.currentTimeMillis());

        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);

        // The toolbar goes up before loading starts. The scan's result builds the adapter, which
        // the filter and Next actions wait for.
        setToolbar();
        LoadAllImages();
        Clicks();
    }

    /**
     * Only the Next card is routed to onClick; taps on the grid go through OptimiseItemListener.
     */
    private void Clicks() {
        binding.llBottomLayout.cardNext.setOnClickListener(this);
    }

    /**
     * Called after a single image's flag changes. Compares the selection with that image's group,
     * sets the group's all-selected flag to match and, if the group's title is listed, mirrors it
     * there. For a group of 4 images with 3 selected, containsAll is false and the title is
     * unticked; ticking the fourth makes it true. getIndexOf returns -1 when a filter has left the
     * title out, and then only the group flag changes. Ends by refreshing the select/clear menu
     * item.
     */
    public void CheckGroupAllSelected(ImageModel model) {
        int index = imageGroups.indexOf(new ImageGroupModel(model.getGroupName()));
        if (index != -1) {

            List<ImageModel> imageModelList = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();
            int groupIndex = getIndexOf(model.getGroupName());
            ImageGroupModel imageGroupModel = ((ImageGroupModel) imageGroups.get(index));

            if (selectedImages.containsAll(imageModelList)) {
                imageGroupModel.setAllSelected(true);
                if (groupIndex != -1) {
                    if (displayList.get(groupIndex) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayList.get(groupIndex);
                        titleModel.setSelected(true);
                        displayList.set(groupIndex, titleModel);
                        adapter.notifyItemChanged(groupIndex);
                    }
                }
            } else {
                imageGroupModel.setAllSelected(false);
                if (groupIndex != -1) {
                    if (displayList.get(groupIndex) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayList.get(groupIndex);
                        titleModel.setSelected(false);
                        displayList.set(groupIndex, titleModel);
                        adapter.notifyItemChanged(groupIndex);
                    }
                }
            }
            imageGroups.set(index, imageGroupModel);
        }
        CheckAllSelectedOrNot();
    }

    /**
     * Returns true when no image in the list is unselected, found by searching for the first
     * unselected one. An empty list therefore counts as all selected.
     */
    public boolean CheckAllModelList(List<ImageModel> imageModels) {

        boolean allTrue = false;
        ImageModel imageModel = imageModels.stream().filter(item -> !item.isSelected()).findFirst().orElse(null);

        if (imageModel == null) {
            allTrue = true;
        }
        return allTrue;
    }

    /**
     * Looks for any group that is not fully selected. If one exists, the select-all action is
     * offered; otherwise the clear-all action is. With no groups at all, clear-all is shown. It
     * uses the menu items, so it relies on onCreateOptionsMenu having run.
     */
    public void CheckAllSelectedOrNot() {
        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.stream().filter(item -> !((ImageGroupModel) item).isAllSelected()).findFirst().orElse(null);
        if (imageGroupModel != null) {
            selectMenuItem.setVisible(false);
            deselectMenuItem.setVisible(true);
        } else {
            selectMenuItem.setVisible(true);
            deselectMenuItem.setVisible(false);
        }
    }

    /**
     * Copies the stored filter state into the calendars and opens the filter sheet with it; the
     * sheet reports back through FilterDateListener.
     */
    private void FilterDialogShow() {
        startCalendar.setTimeInMillis(startDate > 0 ? startDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(endDate);

        new FilterBottomSheet(this, new FilterDateListener(), startCalendar, endCalendar,
                dateFilterEnabled, filterSize, filterWidth, filterHeight, filterCount, filterDuration, sortMode, false, 0
        ).show(getSupportFragmentManager(), "");
    }

    /**
     * Receives the filter sheet's choice and rebuilds the listed rows from imageGroups. Groups are
     * never removed here, so a wider range later can list them again.
     */
    public class FilterDateListener implements FilterBottomSheet.FilterDate {

        /**
         * Rebuilds the rows from imageGroups using the sheet's date range and drops the whole
         * selection.
         */
        @Override
        public void GetFilterDate(
                long fromDate,
                long toDate,
                boolean isFilter,
                long filterSize,
                long filterWidth,
                long filterHeight,
                long filterCount,
                long filterDuration,
                int sortMode,
                long maxSizeCommon,
                boolean resetAll
        ) {
            // A reset puts both dates back to today and shows the filter icon instead of
            // clear-filter; any other answer shows the clear-filter icon.
            if (resetAll) {
                startDate = GetOnlyDate(System.currentTimeMillis());
                endDate = GetOnlyDate(System.currentTimeMillis());
                filterMenuItem.setVisible(true);
                clearFilterMenuItem.setVisible(false);
            } else {
                filterMenuItem.setVisible(false);
                clearFilterMenuItem.setVisible(true);
            }

            // Only the date range decides which groups are listed. These values are kept so the
            // sheet opens with them next time.
            PhotoOptimiseActivity.this.filterSize = filterSize;
            PhotoOptimiseActivity.this.filterWidth = filterWidth;
            PhotoOptimiseActivity.this.filterHeight = filterHeight;
            PhotoOptimiseActivity.this.filterCount = filterCount;
            PhotoOptimiseActivity.this.filterDuration = filterDuration;
            PhotoOptimiseActivity.this.sortMode = sortMode;
            dateFilterEnabled = isFilter;
            ArrayList filteredList = new ArrayList();
            // Three cases: with the date filter on, groups whose day lies between the two dates
            // inclusive; with it off but a start date given, groups from that day onward;
            // otherwise every group. Both sides of each comparison pass through GetOnlyDate first.
            if (dateFilterEnabled) {
                startDate = fromDate;
                endDate = toDate;
                for (int i = 0; i < imageGroups.size(); i++) {
                    ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(i);
                    if (GetOnlyDate(imageGroupModel.getLongDate()) >= GetOnlyDate(fromDate) && GetOnlyDate(imageGroupModel.getLongDate())
                            <= GetOnlyDate(toDate)) {
                        // Titles start unticked because the whole selection is dropped below.
                        filteredList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                        // clear the selection of every image in the group
                        imageGroupModel.getImageModelList().forEach(item ->
                                imageGroupModel.getImageModelList().stream().findAny().ifPresent(fitem ->
                                        item.setSelected(false)
                                )
                        );
                        filteredList.addAll(imageGroupModel.getImageModelList());
                    }
                }
            } else {
                if (fromDate != 0) {
                    for (int i = 0; i < imageGroups.size(); i++) {
                        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(i);
                        if (GetOnlyDate(imageGroupModel.getLongDate()) >= GetOnlyDate(fromDate)) {
                            filteredList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                            imageGroupModel.getImageModelList().forEach(item ->
                                    imageGroupModel.getImageModelList().stream().findAny().ifPresent(fitem ->
                                            item.setSelected(false)
                                    )
                            );
                            filteredList.addAll(imageGroupModel.getImageModelList());
                        }
                    }
                } else {
                    for (int i = 0; i < imageGroups.size(); i++) {
                        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(i);
                        filteredList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                        imageGroupModel.getImageModelList().forEach(item ->
                                imageGroupModel.getImageModelList().stream().findAny().ifPresent(fitem ->
                                        item.setSelected(false)
                                )
                        );
                        filteredList.addAll(imageGroupModel.getImageModelList());
                    }
                }
            }
            // Every branch above clears the flags of the images it lists; those of the selected
            // images left out are cleared here, so the selection list is emptied to match.
            // VisibleNext then resets selectedSize to zero because the list is empty.
            selectedImages.forEach(item -> item.setSelected(false));
            selectedImages.clear();
            displayList.clear();
            // displayList takes the same rows as the list given to the adapter, so the positions
            // the adapter reports index displayList correctly.
            displayList.addAll(filteredList);
            adapter.setList(filteredList);
            // Nothing is selected after a rebuild, so the select-all action is offered and the
            // empty view follows the new row count.
            deselectMenuItem.setVisible(true);
            selectMenuItem.setVisible(false);
            VisibleNext();
            CheckNoData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the four items for later toggling. At start the filter icon and select-all are
        // visible; clear-filter and clear-all are hidden.
        getMenuInflater().inflate(R.menu.menu, menu);

        selectMenuItem = menu.findItem(R.id.viewSelect);
        deselectMenuItem = menu.findItem(R.id.viewDeselect);
        filterMenuItem = menu.findItem(R.id.viewFilter);
        clearFilterMenuItem = menu.findItem(R.id.clearFilter);

        clearFilterMenuItem.setVisible(false);
        selectMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows a progress dialog that cannot be cancelled and runs the scan on an I/O thread; the
     * result comes back on the main thread to onImagesLoaded. The subscription goes into
     * disposables so that onDestroy can end it.
     */
    @SuppressLint("ResourceType")
    private void LoadAllImages() {
        Dialog dialog = new Dialog(this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // Pause does not cancel the subscription. It only makes the loop stop, and the groups
        // found so far are still shown.
        progressBinding.btnPause.setOnClickListener(v -> stopLoading = true);

        processedCount = 0;

        disposables.add(Observable.fromCallable(() -> loadImagesInBackground(progressBinding, dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImagesLoaded));

    }

    /**
     * Runs on the I/O thread. Reads the external MediaStore image rows, newest modification first,
     * and gathers them into imageGroups by formatted modification date; it posts every view change
     * with runOnUiThread. After the loop it also fills displayList, before the adapter exists. It
     * always returns false, and onImagesLoaded ignores the value.
     */
    @SuppressLint("Range")
    public Boolean loadImagesInBackground(DialogProgressBinding progressBinding, Dialog dialog) {
        int totalProgress;
        String imageTitle;
        this.cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATE_ADDED,
                        MediaStore.MediaColumns.WIDTH,
                        MediaStore.MediaColumns.HEIGHT,
                        MediaStore.MediaColumns.DATE_MODIFIED,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.MediaColumns.SIZE
                },
                null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");

        // Total rows, shown in the dialog and used as the divisor for the percentage. With zero
        // rows the loop body never runs, so that division is never reached.
        totalProgress = this.cursor.getCount();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBinding.progressBar.setMax(100);
                progressBinding.txtTotal.setText("/" + totalProgress + ")");
            }
        });


        // stopLoading is checked after each row, so Pause ends the scan early and keeps whatever
        // groups were built so far. Leaving the screen disposes the scan, which ends the loop the
        // same way; the cursor is closed only here, by the thread that reads it.
        while (this.cursor.moveToNext() && !stopLoading && !disposables.isDisposed()) {
            try {
                String path = this.cursor.getString(this.cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                long dateInLong = this.cursor.getLong(this.cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));

                imageTitle = this.cursor.getString(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                String mimeType = this.cursor.getString(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                long size = this.cursor.getLong(this.cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                // Missing width or height values are stored as "0" when the ImageModel is built.
                String width = this.cursor.getString(this.cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                String height = this.cursor.getString(this.cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));

                // Rows without a positive size still count toward progress but are not listed.
                if (size > 0) {
                    // DATE_MODIFIED is in seconds, so it is scaled to milliseconds: 86,400 becomes
                    // 86,400,000.
                    long dateMillis = dateInLong * 1000;
                    // This formatted string is the group key; two images share a group exactly
                    // when their strings match.
                    String groupDate = AppConstants.DATE_FORMAT.format(Long.valueOf(dateMillis));
                    ImageGroupModel imageGroupModel = new ImageGroupModel(groupDate);

                    // The image records the stored group's name, which equals groupDate, so
                    // lookups by name and by formatting its date reach the same group.
                    if (this.imageGroups.contains(imageGroupModel)) {
                        int index = this.imageGroups.indexOf(imageGroupModel);
                        ((ImageGroupModel) this.imageGroups.get(index)).setPath(path);
                        ((ImageGroupModel) this.imageGroups.get(index)).setCount();

                        ((ImageGroupModel) this.imageGroups.get(index)).addImage(new ImageModel(path, imageTitle, size, dateMillis, ((ImageGroupModel) this.imageGroups.get(index)).getGroupName(), TextUtils.isEmpty(width) ? "0" : width, TextUtils.isEmpty(height) ? "0" : height, 50, mimeType));
                    } else {
                        // A new group gets its first image, path, count, name and date before it
                        // is appended.
                        imageGroupModel.getImageModelList().add(new ImageModel(path, imageTitle, size, dateMillis, AppConstants.DATE_FORMAT.format(Long.valueOf(dateMillis)), TextUtils.isEmpty(width) ? "0" : width, TextUtils.isEmpty(height) ? "0" : height, 50, mimeType));
                        imageGroupModel.setPath(path);
                        imageGroupModel.setCount();
                        imageGroupModel.setGroupName(AppConstants.DATE_FORMAT.format(Long.valueOf(dateMillis)));
                        imageGroupModel.setDate(AppConstants.DATE_FORMAT.format(Long.valueOf(dateMillis)));
                        imageGroupModel.setLongDate(dateMillis);
                        // Rows come newest first, so each group's long date is its newest image's
                        // time, and imageGroups runs from the newest group to the oldest.
                        this.imageGroups.add(imageGroupModel);
                    }
                }
                processedCount++;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBinding.txtRunning.setText("(" + processedCount);
                        // Percentage of rows done: 250 of 1000 gives 250 * 100 / 1000 = 25. The
                        // count is read when the runnable runs, so it may already be higher than
                        // when it was posted.
                        progressBinding.progressBar.setProgress(processedCount * 100 / totalProgress);
                    }
                });

                Log.d("YOUR_TAG", "LoadAllImages: " + path + " || " + imageTitle + " || " + width);

            } catch (IllegalArgumentException e) {
                // A row that fails is skipped; the cursor stays open for the next one.
                e.printStackTrace();
            }
        }

        if (this.cursor != null) {
            this.cursor.close();
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A screen left mid-scan has had its windows taken down with it, so its dialog is
                // no longer there to dismiss.
                if (!isDestroyed()) dialog.dismiss();
            }
        });
        // Flattening happens here on the I/O thread; the grid receives displayList only later, in
        // setAdapter on the main thread.
        for (int i = 0; i < this.imageGroups.size(); i++) {
            ImageGroupModel imageGroupModel = (ImageGroupModel) this.imageGroups.get(i);
            this.displayList.add(new TitleModel(imageGroupModel.getGroupName(), false));
            this.displayList.addAll(imageGroupModel.getImageModelList());
        }
        return false;
    }

    /**
     * Main-thread end of loading: marks loading done, sets SplashActivity.isRate, builds the grid
     * from the filled displayList and shows or hides the empty view.
     */
    public void onImagesLoaded(Boolean result) {
        stopLoading = true;
        SplashActivity.isRate = true;
        setAdapter();
        CheckNoData();
    }

    /**
     * Three columns. View type 1 takes one cell and any other type fills the whole row of 3.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(this, displayList, new OptimiseItemListener(), false, false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) != 1 ? 3 : 1;
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * Adapter callbacks keyed by displayList position. Each keeps the image flags, selectedImages,
     * selectedSize and the group flags in step.
     */
    public class OptimiseItemListener implements OptimiseAdapter.ItemUncheckedListener {
        public OptimiseItemListener() {
        }

        /**
         * Image rows open a detail sheet. Its delete action asks for confirmation in a full-screen
         * dialog before the file is touched.
         */
        @Override
        public void OnItemClick(int position) {
            if (PhotoOptimiseActivity.this.displayList.get(position) instanceof ImageModel) {
                ImageModel imageModel = (ImageModel) PhotoOptimiseActivity.this.displayList.get(position);
                OpenItemBottomSheet openItemBottomSheet = new OpenItemBottomSheet(PhotoOptimiseActivity.this, imageModel, AppConstants.OPEN_OPTIMISE, false, false, true, new OpenItemBottomSheet.OnItemDelete() {
                    @Override
                    public void OnDelete() {
                        final Dialog dialog = new Dialog(PhotoOptimiseActivity.this, R.style.Theme_Black_NoTitleBar_Fullscreen2);
                        final DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(PhotoOptimiseActivity.this), R.layout.dialog_delete, null, false);
                        dialog.setContentView(deleteBinding.getRoot());
                        dialog.setCancelable(true);
                        dialog.show();

                        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // The file is deleted through AppConstants first; then the image
                                // leaves the selection, its group and the rows.
                                AppConstants.DeleteImageFile(PhotoOptimiseActivity.this, new File(imageModel.getPath()));
                                // A selected image also leaves the selection and its size, so Next
                                // never passes on the deleted file.
                                if (PhotoOptimiseActivity.this.selectedImages.remove(imageModel)) {
                                    PhotoOptimiseActivity.this.selectedSize -= imageModel.getSize();
                                    PhotoOptimiseActivity.this.VisibleNext();
                                }
                                // Rebuilding with setAllList lists every group again, so a date
                                // filter in force is no longer applied to the rows.
                                PhotoOptimiseActivity.this.DeleteFromImageModelList(imageModel);
                                PhotoOptimiseActivity.this.setAllList();
                            }
                        });
                    }
                });
                openItemBottomSheet.show(PhotoOptimiseActivity.this.getSupportFragmentManager(), "");
            }
        }

        /**
         * Ticking or unticking a title applies the choice to the images that follow it: for a
         * group of 3 under a title at position 4, positions 5, 6 and 7 are visited. When ticking,
         * images already selected are skipped so that neither the list nor the size counts them
         * twice. Afterwards the group's flag is recomputed from its images and the menu is
         * refreshed.
         */
        @Override
        public void onGroupCheckChange(int position, boolean isChecked) {
            if (PhotoOptimiseActivity.this.displayList.get(position) instanceof TitleModel) {
                int indexOf = PhotoOptimiseActivity.this.imageGroups.indexOf(new ImageGroupModel(((TitleModel) PhotoOptimiseActivity.this.displayList.get(position)).getGroupName()));
                if (indexOf != -1) {
                    List<ImageModel> groupImages = ((ImageGroupModel) PhotoOptimiseActivity.this.imageGroups.get(indexOf)).getImageModelList();
                    // the group's images directly follow its title in the list
                    for (int i = 0; i < groupImages.size(); i++) {
                        position++;
                        if (PhotoOptimiseActivity.this.displayList.get(position) instanceof ImageModel) {
                            ImageModel imageModel = (ImageModel) PhotoOptimiseActivity.this.displayList.get(position);
                            if (isChecked) {
                                if (!imageModel.isSelected()) {
                                    PhotoOptimiseActivity.this.selectedImages.add(imageModel);
                                    PhotoOptimiseActivity.this.selectedSize += imageModel.getSize();
                                    PhotoOptimiseActivity.this.VisibleNext();
                                }
                            } else {
                                PhotoOptimiseActivity.this.selectedImages.remove(imageModel);
                                PhotoOptimiseActivity.this.selectedSize -= imageModel.getSize();
                                PhotoOptimiseActivity.this.VisibleNext();
                            }
                            imageModel.setSelected(isChecked);
                            PhotoOptimiseActivity.this.displayList.set(position, imageModel);
                            PhotoOptimiseActivity.this.adapter.notifyItemChanged(position);
                        }
                    }
                    boolean isAllSelected = PhotoOptimiseActivity.this.CheckAllModelList(groupImages);
                    ImageGroupModel imageGroupModel = (ImageGroupModel) PhotoOptimiseActivity.this.imageGroups.get(indexOf);
                    imageGroupModel.setAllSelected(isAllSelected);
                    PhotoOptimiseActivity.this.imageGroups.set(indexOf, imageGroupModel);
                }
                PhotoOptimiseActivity.this.CheckAllSelectedOrNot();
            }
        }

        /**
         * Reads the image's flag as the adapter has just left it and adds or removes the image and
         * its size to match, then updates the bottom bar and the group's title.
         */
        @Override
        public void onItemCheckChange(int position) {
            if (PhotoOptimiseActivity.this.displayList.get(position) instanceof ImageModel) {
                ImageModel imageModel = (ImageModel) PhotoOptimiseActivity.this.displayList.get(position);
                if (imageModel.isSelected()) {
                    PhotoOptimiseActivity.this.selectedImages.add(imageModel);
                    PhotoOptimiseActivity.this.selectedSize += imageModel.getSize();
                } else {
                    PhotoOptimiseActivity.this.selectedImages.remove(imageModel);
                    PhotoOptimiseActivity.this.selectedSize -= imageModel.getSize();
                }
                PhotoOptimiseActivity.this.VisibleNext();
                PhotoOptimiseActivity.this.CheckGroupAllSelected(imageModel);
            }
        }
    }

    /**
     * Rebuilds every row from imageGroups with the titles unticked, so any date filter is dropped;
     * image flags stay as they are.
     */
    public void setAllList() {
        displayList.clear();

        for (int i = 0; i < this.imageGroups.size(); i++) {
            ImageGroupModel group = (ImageGroupModel) this.imageGroups.get(i);
            displayList.add(new TitleModel(group.getGroupName(), false));
            displayList.addAll(group.getImageModelList());
        }
        adapter.setList(displayList);
    }

    /**
     * Finds the image's group by formatting its date the way the scan formed group names, removes
     * the image and drops the group once it is empty, so no title is left without images.
     */
    public void DeleteFromImageModelList(ImageModel model) {
        int index = imageGroups.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(model.getDate())));
        if (index != -1) {
            ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(index);
            List<ImageModel> imageModelList = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();
            imageModelList.remove(model);
            imageGroupModel.setImageModelList(imageModelList);
            imageGroups.set(index, imageGroupModel);

            if (imageGroupModel.getImageModelList().size() <= 0) {
                try {
                    imageGroups.remove(imageGroupModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the empty view when the adapter holds no rows, including when a filter leaves nothing.
     * It reads the adapter, so it is only called after setAdapter.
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
     * Switches the bottom bar between Next with the total size and the select prompt, and sets the
     * title count: for 3 selected images the title reads "(3) Select". An empty selection also
     * resets selectedSize to zero, so the next selection starts counting from nothing.
     */
    public void VisibleNext() {
        if (selectedImages.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(formatSize(selectedSize));
            this.binding.toolbar.txtTitle.setText("(" + this.selectedImages.size() + ") Select");
        } else {
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            this.binding.toolbar.txtTitle.setText("Photo Optimization");
        }
    }

    /**
     * Every item is reported as handled. Filter and clear-filter both open the sheet, and both
     * wait for the adapter from a finished scan.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = 0;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.viewFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.clearFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else {
            int i2 = 0;
            // viewSelect clears every listed row and viewDeselect selects every listed row. Both
            // walk displayList only, so with a filter in force only the listed images change. Each
            // title's group flag is set as well so that later checks read the right state.
            if (item.getItemId() == R.id.viewSelect) {

                this.selectMenuItem.setVisible(false);
                this.deselectMenuItem.setVisible(true);
                while (i2 < this.displayList.size()) {
                    if (this.displayList.get(i2) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) this.displayList.get(i2);
                        titleModel.setSelected(false);
                        ((ImageGroupModel) this.imageGroups.get(this.imageGroups.indexOf(new ImageGroupModel(titleModel.getGroupName())))).setAllSelected(false);
                        this.displayList.set(i2, titleModel);
                        this.adapter.notifyItemChanged(i2);
                    } else {
                        // Rows that are not titles are images. Only those whose flag actually
                        // changes touch the selection, so the size total counts each image once.
                        ImageModel imageModel = (ImageModel) this.displayList.get(i2);
                        if (imageModel.isSelected()) {
                            imageModel.setSelected(false);
                            this.displayList.set(i2, imageModel);
                            this.adapter.notifyItemChanged(i2);
                            this.selectedImages.remove(imageModel);
                            this.selectedSize -= imageModel.getSize();
                            VisibleNext();
                        }
                    }
                    i2++;
                }
            } else if (item.getItemId() == R.id.viewDeselect) {
                this.selectMenuItem.setVisible(true);
                this.deselectMenuItem.setVisible(false);
                while (i < this.displayList.size()) {
                    if (this.displayList.get(i) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) this.displayList.get(i);
                        titleModel.setSelected(true);
                        // The group's own flag follows its title, so the menu stays right after a
                        // later single-image change.
                        ((ImageGroupModel) this.imageGroups.get(this.imageGroups.indexOf(new ImageGroupModel(titleModel.getGroupName())))).setAllSelected(true);
                        this.displayList.set(i, titleModel);
                        this.adapter.notifyItemChanged(i);
                    } else {
                        ImageModel imageModel = (ImageModel) this.displayList.get(i);
                        if (!imageModel.isSelected()) {
                            imageModel.setSelected(true);
                            this.displayList.set(i, imageModel);
                            this.adapter.notifyItemChanged(i);
                            this.selectedImages.add(imageModel);
                            this.selectedSize += imageModel.getSize();
                            VisibleNext();
                        }
                    }
                    i++;
                }
            }
        }
        return true;
    }

    /**
     * Position of the group's title row, found by a linear scan, or -1 when the current rows hold
     * no such title, as after filtering.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < this.displayList.size(); i++) {
            if ((this.displayList.get(i) instanceof TitleModel) && ((TitleModel) this.displayList.get(i)).getGroupName().equals(groupName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Next hands the selected images, as parcelables under "MultiList", to the compression options
     * screen. With nothing selected, or before the adapter exists, it shows a toast instead.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardNext) {
            if (selectedImages.size() > 0 && adapter != null) {
                Intent intent = new Intent(PhotoOptimiseActivity.this, ImageCompressOptionActivity.class);
                intent.putParcelableArrayListExtra("MultiList", selectedImages);
                activityResultLauncher.launch(intent);
                return;
            }
            Toast.makeText(this, "No Images Found For Optimise..!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        // Disposing ends a running scan's loop, which then closes its own cursor.
        super.onDestroy();
    }

    /**
     * The action bar's own title is blanked and a custom text view shows the screen title; taps on
     * the navigation icon arrive in onOptionsItemSelected as android.R.id.home.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.arrowback);
        binding.toolbar.txtTitle.setText("Photo Optimization");
    }
}
