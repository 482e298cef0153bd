/*
 * Scans external storage on a background io thread for images that sit in a dot-named (hidden)
 * folder or are dot-named themselves, and groups them into imageGroups by the
 * AppConstants.DATE_FORMAT text of their modified time. When the scan ends, onHiddenImagesLoaded
 * sorts the groups newest first and flattens them into displayItems, with a TitleModel row
 * followed by that group's ImageModel rows. It then builds the three-column grid adapter over that
 * list. Group and image check changes, the filter sheet and the menu actions all update the shared
 * selectedItems list and the selectedSize total, and VisibleNext redraws the bottom bar from them.
 * The menu fields and the adapter are null until onCreateOptionsMenu and onHiddenImagesLoaded have
 * run, so the menu handlers check adapter first.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.BitmapFactory;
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
import com.bridanor.cleanduplicate.databinding.ActivityHiddenImagesBinding;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HiddenImagesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filter state kept between openings of FilterBottomSheet and handed back to it, so the sheet
     * reopens on the last choice.
     */
    long endDate;
    long startDate;
    long moreThanThreeYearFilter;
    long lastSixMonthFilter;
    long lastThreeYearFilter;
    long lastTwelveMonthFilter;
    long lastTwoYearFilter;
    Calendar startCalendar;
    Calendar endCalendar;
    /**
     * Index of the last filter choice reported by the sheet; onCreate sets it to 0.
     */
    int filterType = -1;
    boolean filterByRange = false;
    ActivityHiddenImagesBinding binding;
    OptimiseAdapter adapter;
    long selectedSize = 0;
    /**
     * Flat list that the adapter shows: each TitleModel is followed by the ImageModels of its
     * group, and onGroupCheckChange depends on that order.
     */
    ArrayList displayItems = new ArrayList();
    /**
     * Images currently checked; selectedSize holds the sum of their sizes.
     */
    List selectedItems = new ArrayList();
    /**
     * Every ImageGroupModel found by the scan, never narrowed by a filter; filtered and full views
     * are rebuilt from it.
     */
    List imageGroups = new ArrayList();
    MenuItem filterItem, clearFilterItem, selectItem, deselectItem;
    CompositeDisposable disposables = new CompositeDisposable();
    Dialog progressDialog;
    DialogProgressBinding progressBinding;
    /**
     * Count of images kept so far by the scan, shown in the progress dialog.
     */
    int processedCount = 0, pendingCount = 0;
    /**
     * Set by the pause button, by onHiddenImagesLoaded and by onDestroy; FetchHiddenImages returns
     * as soon as it sees it.
     */
    boolean cancelled = false;

    /**
     * Decodes only the header (inJustDecodeBounds), so no pixel memory is allocated; BitmapFactory
     * leaves outWidth and outHeight at -1 when the file cannot be decoded, which makes this return
     * false.
     */
    public static boolean isImage(File file) {
        if (file == null || !file.exists()) return false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outWidth != -1 && options.outHeight != -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_images);

        // START: <BANNER_AD CODE>
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            // This branch runs when the stored ad count is even: it raises the count and shows the
            // AdAppodeal banner. An odd count takes the AdApplovin branch, which does not change
            // the count here.
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.bannerFrame), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.bannerFrame), this);
            adApplovin.FullscreenAd_Counter(this);
        }
        // END: <BANNER_AD CODE>
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        setToolbar();
        // Zero in every period field means no filter is applied yet; the sheet gets these values
        // back when it is first shown.
        lastSixMonthFilter = 0;
        lastTwelveMonthFilter = 0;
        lastTwoYearFilter = 0;
        lastThreeYearFilter = 0;
        moreThanThreeYearFilter = 0;
        filterType = 0;
        // Start and end both begin at AppConstants.GetOnlyDate of the current time;
        // FilterDialogShow replaces a start of 0 or less with GetSixMonth.
        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);


        // Starts the background scan; the adapter and displayItems stay empty until it finishes.
        LoadAllHiddenImages();
        Clicks();
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * Queries every row of the MediaStore files table, newest first, and only logs rows whose
     * parent folder name starts with a dot; it builds no models and changes no state.
     */
    @SuppressLint("Range")
    private void FetchUsingCursor() {
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE

        }, null, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");

        // Each row's values are read inside the try, so a row that fails (for example a null DATA
        // path or a file with no parent) is skipped by the catch.
        while (cursor.moveToNext()) {
            try {

                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                File file = new File(path);

                String parentDirectory = file.getParentFile().getName();

                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));

                if (parentDirectory.startsWith(".")) {
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 to get
                    // milliseconds for the formatter.
                    Log.d("TAG", "Hidden: " + path + " || " + name + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(dateModified * 1000) + " || " + mimeType);
                }

            } catch (Exception ex) {
                // The row is skipped; the cursor stays open for the next one.
                ex.printStackTrace();
            }
        }
        cursor.close();
    }

    private void FilterDialogShow() {
        // The sheet gets the six-month point as its start when startDate is 0 or less.
        startCalendar.setTimeInMillis(startDate <= 0 ? AppConstants.GetSixMonth() : startDate);
        endCalendar.setTimeInMillis(endDate);

        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(HiddenImagesActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long fromDate, long toDate, boolean isDateRange, long sixMonths, long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int selectedIndex, long sizeBytes, boolean isClearFilter) {
                // A clear request resets both dates and swaps the menu back to the filter icon,
                // then falls through to the all-groups branch, provided the sheet reports fromDate
                // as 0.
                if (isClearFilter) {
                    startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());

                    filterItem.setVisible(true);
                    clearFilterItem.setVisible(false);
                } else {
                    filterItem.setVisible(false);
                    clearFilterItem.setVisible(true);
                }

                // Stored so that the next FilterDialogShow reopens the sheet on the same choice.
                lastSixMonthFilter = sixMonths;
                lastTwelveMonthFilter = twelveMonths;
                lastTwoYearFilter = twoYears;
                lastThreeYearFilter = threeYears;
                moreThanThreeYearFilter = moreThreeYears;
                filterType = selectedIndex;
                filterByRange = isDateRange;

                ArrayList sortListFilter = new ArrayList();

                // Three cases: an explicit range keeps groups whose day lies between fromDate and
                // toDate inclusive, a non-zero fromDate keeps groups on or after that day, and
                // otherwise every group is kept. Each group is compared through its longDate.
                if (isDateRange) {
                    startDate = fromDate;
                    endDate = toDate;

                    for (int i = 0; i < imageGroups.size(); i++) {
                        ImageGroupModel model = (ImageGroupModel) imageGroups.get(i);
                        if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(fromDate) &&
                                AppConstants.GetOnlyDate(model.getLongDate()) <= AppConstants.GetOnlyDate(toDate)) {
                            sortListFilter.add(new TitleModel(model.getGroupName(), false));

                            List<ImageModel> list = model.getImageModelList();
                            // findAny on the same non-empty list always finds a value, so every
                            // image in a kept group is set to unselected.
                            list.forEach(imageModel -> {
                                list.stream().findAny().ifPresent(value -> {
                                    imageModel.setSelected(false);
                                });
                            });
                            sortListFilter.addAll(model.getImageModelList());
                        }
                    }
                } else {
                    // Without a range, a non-zero fromDate has no upper bound. The TitleModel rows
                    // are created fresh and unchecked.
                    if (fromDate != 0) {
                        for (int i = 0; i < imageGroups.size(); i++) {
                            ImageGroupModel model = (ImageGroupModel) imageGroups.get(i);
                            if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(fromDate)) {
                                sortListFilter.add(new TitleModel(model.getGroupName(), false));

                                List<ImageModel> list = model.getImageModelList();
                                list.forEach(imageModel -> {
                                    list.stream().findAny().ifPresent(value -> {
                                        imageModel.setSelected(false);
                                    });
                                });

                                sortListFilter.addAll(model.getImageModelList());
                            }
                        }
                    } else {
                        for (int i = 0; i < imageGroups.size(); i++) {
                            ImageGroupModel model = (ImageGroupModel) imageGroups.get(i);

                            sortListFilter.add(new TitleModel(model.getGroupName(), false));
                            List<ImageModel> list = model.getImageModelList();
                            list.forEach(imageModel -> {
                                list.stream().findAny().ifPresent(value -> {
                                    imageModel.setSelected(false);
                                });
                            });

                            sortListFilter.addAll(model.getImageModelList());
                        }

                    }

                }
                // Emptying selectedItems makes VisibleNext reset selectedSize to 0, so a filter
                // always drops the current selection, its images in groups left out too.
                selectedItems.forEach(o -> ((ImageModel) o).setSelected(false));
                selectedItems.clear();
                displayItems.clear();
                displayItems.addAll(sortListFilter);

                // The adapter is given the new filtered list, while displayItems is refilled with
                // the same entries so that position lookups in the callbacks still match.
                adapter.setList(sortListFilter);

                // With nothing selected, the menu shows the action_deselect_all item, which is the
                // one that checks every row (see onOptionsItemSelected).
                deselectItem.setVisible(true);
                selectItem.setVisible(false);

                VisibleNext();
                CheckNoData();
            }
        }, startCalendar, endCalendar, filterByRange, lastSixMonthFilter, lastTwelveMonthFilter, lastTwoYearFilter, lastThreeYearFilter, moreThanThreeYearFilter, filterType, false, 0L);

        filterBottomSheet.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then runs scanExternalStorage on the io
     * scheduler and hands its result to onHiddenImagesLoaded on the main thread.
     */
    @SuppressLint("ResourceType")
    private void LoadAllHiddenImages() {
        progressDialog = new Dialog(HiddenImagesActivity.this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(HiddenImagesActivity.this), R.layout.dialog_progress, null, false);

        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();

        // Pause does not drop the results: FetchHiddenImages returns early, scanExternalStorage
        // still returns normally, and onHiddenImagesLoaded shows the groups found so far.
        progressBinding.btnPause.setOnClickListener(view -> {
            cancelled = true;
        });

        processedCount = 0;
        // The indeterminate bar is shown and the counted progress frame is hidden, because the
        // total number of files is not known in advance.
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);
        // The disposable is kept so that onDestroy can drop the result if the activity goes away
        // mid-scan.
        disposables.add(Observable.fromCallable(() -> {
                    return scanExternalStorage();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    onHiddenImagesLoaded(result);
                }));

    }

    /**
     * Orders groups by longDate, newest first. longDate is the modified time of the image that
     * created the group. For example, groups at 1700 and 1800 ms come out as 1800 then 1700.
     */
    private void SortListDateDesc() {
        Collections.sort(imageGroups, new Comparator<ImageGroupModel>() {
            @Override
            public int compare(ImageGroupModel o1, ImageGroupModel o2) {
                return Long.compare(o2.getLongDate(), o1.getLongDate());
            }
        });
    }

    /**
     * Callbacks receive adapter positions, which are read as indices into displayItems; this holds
     * because the adapter is built on that same list or on a copy with the same entries.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(this, displayItems, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Title rows ignore clicks; an image row opens the item sheet in EXPORT mode.
                if (displayItems.get(position) instanceof ImageModel) {
                    ImageModel model = (ImageModel) displayItems.get(position);
                    new OpenItemBottomSheet(HiddenImagesActivity.this, model, AppConstants.EXPORT, false).show(getSupportFragmentManager(), "");
                }

            }

            // Finds the group by name, then walks the next list.size() rows after the title. This
            // relies on the group's images following their TitleModel directly in displayItems.
            @Override
            public void onGroupCheckChange(int position, boolean isSelectedGroup) {
                if (displayItems.get(position) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayItems.get(position);

                    int index = imageGroups.indexOf(new ImageGroupModel(titleModel.getGroupName()));

                    if (index != -1) {
                        List<ImageModel> list = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();

                        // Starting from the title's position, for example title at 4 with 3
                        // images, the loop visits rows 5, 6 and 7.
                        int pos = position;

                        for (int i = 0; i < list.size(); i++) {

                            ++pos;

                            if (displayItems.get(pos) instanceof ImageModel) {

                                ImageModel model = (ImageModel) displayItems.get(pos);

                                // On check, only images that were not already selected are added,
                                // so selectedSize counts each image once.
                                if (isSelectedGroup) {
                                    if (!model.isSelected()) {
                                        selectedItems.add(model);
                                        selectedSize += model.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    selectedItems.remove(model);
                                    selectedSize -= model.getSize();
                                    VisibleNext();
                                }

                                model.setSelected(isSelectedGroup);
                                displayItems.set(pos, model);
                                adapter.notifyItemChanged(pos);
                            }

                        }
                        // The group's allSelected flag is rebuilt from the images' own flags.
                        // CheckAllSelectedOrNot reads these flags to choose the menu item.
                        boolean allSelected = CheckAllModelList(list);

                        ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(index);
                        imageGroupModel.setAllSelected(allSelected);
                        imageGroups.set(index, imageGroupModel);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemCheckChange(int position) {
                // The adapter has already flipped the flag, so isSelected is read as the new
                // state. For example, checking two images of 1200 and 800 bytes gives selectedSize
                // 2000 and a title of "(2) Select".
                if (displayItems.get(position) instanceof ImageModel) {
                    ImageModel model = (ImageModel) displayItems.get(position);

                    if (model.isSelected()) {
                        selectedItems.add(model);
                        selectedSize += model.getSize();
                    } else {
                        selectedItems.remove(model);
                        selectedSize -= model.getSize();
                    }
                    VisibleNext();
                    CheckGroupAllSelected(model);
                }
            }
        }, false, true);


        // Three columns; the span lookup below gives header rows the whole width.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(layoutManager);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Anything but an image cell spans the full row
                return adapter.getItemViewType(position) != 1 ? 3 : 1;
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.txtTitle.setText("Hidden Images");
    }

    /**
     * True when no image in the list is unselected, so an empty list also counts as all selected.
     */
    public boolean CheckAllModelList(List<ImageModel> list) {
        return list.stream().filter(imageModel -> !imageModel.isSelected()).findFirst().orElse(null) == null;
    }

    /**
     * Checks every group in imageGroups, not only those shown. If any group is not fully selected,
     * the item that selects all rows is shown; otherwise the other item is shown. With no groups
     * at all, selectItem is the one shown.
     */
    public void CheckAllSelectedOrNot() {
        if (imageGroups.stream().filter(imageGroupModel -> !((ImageGroupModel) imageGroupModel).isAllSelected()).findFirst().orElse(null) != null) {
            selectItem.setVisible(false);
            deselectItem.setVisible(true);

        } else {
            selectItem.setVisible(true);
            deselectItem.setVisible(false);
        }
    }

    /**
     * Keeps the group's allSelected flag and its title checkbox in step with selectedItems. The
     * title row is only updated when the group is currently displayed, meaning getIndexOf does not
     * return -1.
     */
    public void CheckGroupAllSelected(ImageModel model) {
        int index = imageGroups.indexOf(new ImageGroupModel(model.getGroupName()));
        if (index != -1) {
            List<ImageModel> list = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();
            int position = getIndexOf(model.getGroupName());
            ImageGroupModel imageGroupModel = (ImageGroupModel) imageGroups.get(index);

            // containsAll uses ImageModel equality, and an empty group list always passes.
            if (selectedItems.containsAll(list)) {

                imageGroupModel.setAllSelected(true);

                if (position != -1) {
                    if (displayItems.get(position) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayItems.get(position);
                        titleModel.setSelected(true);

                        displayItems.set(position, titleModel);
                        adapter.notifyItemChanged(position);
                    }
                }
            } else {
                imageGroupModel.setAllSelected(false);
                if (position != -1) {
                    if (displayItems.get(position) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayItems.get(position);
                        titleModel.setSelected(false);
                        displayItems.set(position, titleModel);
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            imageGroups.set(index, imageGroupModel);
        }
        CheckAllSelectedOrNot();
    }

    /**
     * Reads the adapter's list rather than displayItems, so a filter that leaves nothing shows the
     * empty view.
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
     * Walks the tree depth-first on the io thread and adds to imageGroups without locking, so
     * imageGroups must not be read on the main thread until onHiddenImagesLoaded runs. listFiles
     * returns null for an unreadable folder, which ends that call here.
     */
    public void FetchHiddenImages(File rootDirectory) {

        File[] files = rootDirectory.listFiles();

        // A cancel seen here stops this folder and returns up the recursion, and each enclosing
        // loop then stops at its own cancelled check.
        if (files == null || cancelled) return;

        for (File file : files) {
            if (cancelled) {
                return;
            }
            // Folders are recursed into; every other entry, a dot-named (hidden) file included, is
            // checked as an image.
            if (file.isDirectory()) {
                FetchHiddenImages(file);
                continue;
            }

            String path = file.getAbsolutePath();

            // The suffix match is case-sensitive, so "IMG.JPG" fails here. Such files are only
            // kept through the branch below, which needs a hidden folder or file ("/.") in the path
            // and a readable image header.
            boolean isImageFile = file.getName().endsWith(".jpg") ||
                    file.getName().endsWith(".jpeg") ||
                    file.getName().endsWith(".png") ||
                    file.getName().endsWith(".bmp") ||
                    file.getName().endsWith(".tiff");

            // A matching extension skips the header check entirely, so a file named .jpg that is
            // not a real image is still listed if it lies on a hidden path.
            if (isImageFile) {
                long dateModified = file.lastModified();
                String name = file.getName();
                long size = file.length();
                String potentialExtension = AppConstants.GetFileType(path);
                // The MIME text is "image/" plus whatever GetFileType returns, or "unknown" when
                // that is empty.
                String mimeType = !TextUtils.isEmpty(potentialExtension) ? "image/" + potentialExtension : "unknown";

                // Only images inside a hidden folder, or hidden themselves, count
                if (size > 0 && path.contains("/.")) {
                    // Groups are keyed by the formatted modified time. For example,
                    // "/storage/emulated/0/.thumbs/a.jpg" is kept because it contains "/.", while
                    // "/storage/emulated/0/DCIM/a.jpg" is not. A match with an existing group only
                    // happens if ImageGroupModel equality compares the name passed to its
                    // constructor.
                    ImageGroupModel model = new ImageGroupModel(AppConstants.DATE_FORMAT.format(dateModified));
                    if (imageGroups.contains(model)) {
                        int index = imageGroups.indexOf(model);
                        ((ImageGroupModel) imageGroups.get(index)).setPath(path);
                        ((ImageGroupModel) imageGroups.get(index)).setCount();
                        ((ImageGroupModel) imageGroups.get(index)).addImage(new ImageModel(path, name, size, dateModified, ((ImageGroupModel) imageGroups.get(index)).getGroupName(), mimeType));
                    } else {
                        // A new group takes its longDate and path from this first image; later
                        // images in the same group overwrite the path only.
                        model.getImageModelList().add(new ImageModel(path, name, size, dateModified, AppConstants.DATE_FORMAT.format(dateModified), mimeType));
                        model.setPath(path);
                        model.setCount();
                        model.setGroupName(AppConstants.DATE_FORMAT.format(dateModified));
                        model.setLongDate(dateModified);
                        model.setDate(AppConstants.DATE_FORMAT.format(dateModified));
                        imageGroups.add(model);
                    }

                    // The counter is changed on the io thread and its text is posted to the main
                    // thread, because views may only be touched there.
                    processedCount++;
                    runOnUiThread(() -> {
                        progressBinding.txtRunning.setText("(" + processedCount + ")");
                    });
                }
            } else if (path.contains("/.") && isImage(file)) {
                // Files with any other name, such as "IMG.JPG" or names with no extension, are
                // kept only when they lie on a hidden path and their header decodes as an image.
                // Empty files are dropped.
                long dateModified = file.lastModified();
                String name = file.getName();
                long size = file.length();
                String potentialExtension = AppConstants.GetFileType(path);
                String mimeType = !TextUtils.isEmpty(potentialExtension) ? "image/" + potentialExtension : "unknown";

                if (size > 0) {
                    ImageGroupModel model = new ImageGroupModel(AppConstants.DATE_FORMAT.format(dateModified));
                    if (imageGroups.contains(model)) {
                        int index = imageGroups.indexOf(model);
                        ((ImageGroupModel) imageGroups.get(index)).setPath(path);
                        ((ImageGroupModel) imageGroups.get(index)).setCount();
                        ((ImageGroupModel) imageGroups.get(index)).addImage(new ImageModel(path, name, size, dateModified, ((ImageGroupModel) imageGroups.get(index)).getGroupName(), mimeType));
                    } else {
                        model.getImageModelList().add(new ImageModel(path, name, size, dateModified, AppConstants.DATE_FORMAT.format(dateModified), mimeType));
                        model.setPath(path);
                        model.setCount();
                        model.setGroupName(AppConstants.DATE_FORMAT.format(dateModified));
                        model.setLongDate(dateModified);
                        model.setDate(AppConstants.DATE_FORMAT.format(dateModified));
                        imageGroups.add(model);
                    }

                    processedCount++;
                    runOnUiThread(() -> {
                        progressBinding.txtRunning.setText("(" + processedCount + ")");
                    });
                }
            }
        }
    }

    /**
     * The bottom bar switches to the delete view while anything is selected. When nothing is
     * selected, selectedSize is forced back to 0, so leftover sums from earlier changes do not
     * carry over.
     */
    public void VisibleNext() {

        if (selectedItems.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedItems.size() + ") Select");
        } else {
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Hidden Images");
        }
    }

    /**
     * Linear search for the TitleModel row of a group; it returns -1 when the group is filtered
     * out of displayItems.
     */
    public int getIndexOf(String date) {
        for (int i = 0; i < displayItems.size(); i++) {
            if (displayItems.get(i) instanceof TitleModel) {
                if (((TitleModel) displayItems.get(i)).getGroupName().equals(date)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Starts the walk at the external storage root and blocks until it finishes or is cancelled;
     * the returned false is not used by onHiddenImagesLoaded.
     */
    public Boolean scanExternalStorage() {
        File file = Environment.getExternalStorageDirectory();

        FetchHiddenImages(file);

        return false;
    }

    public void onHiddenImagesLoaded(Boolean Result) {
        progressDialog.dismiss();
        // Setting cancelled here makes any later call to FetchHiddenImages return at once, and it
        // turns the pause button into a no-op.
        cancelled = true;
        SortListDateDesc();

        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel model = (ImageGroupModel) imageGroups.get(i);
            // Each group becomes an unchecked title row followed by its images, in the sorted
            // order that onGroupCheckChange depends on.
            displayItems.add(new TitleModel(model.getGroupName(), false));
            displayItems.addAll(model.getImageModelList());
        }

        // Sets a static flag on SplashActivity once the scan has finished.
        SplashActivity.isRate = true;
        // The adapter is created only now; until then it is null, which is why the menu and click
        // handlers check for it.
        setAdapter();
        CheckNoData();

    }

    @Override
    public void onClick(View view) {
        // Nothing happens until at least one image is selected and the scan has finished.
        if (view.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + selectedItems.size());
            if (selectedItems.size() > 0 && adapter != null) {

                // The dialog gets the shared lists and the running size itself, not copies made
                // here. On success it reports back the size that should remain selected.
                DeleteDialog bottomSheet = new DeleteDialog(HiddenImagesActivity.this, selectedItems, imageGroups, displayItems, selectedSize, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean result, long dialogSelectedSize) {
                        if (result) {
                            selectedSize = dialogSelectedSize;

                            // displayItems is rebuilt from imageGroups in full, so any active
                            // filter view is dropped after a delete.
                            setAllList();
                            VisibleNext();

                            CheckNoData();
                        }
                    }
                });

                bottomSheet.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * The menu fields are null until this runs, and both the filter callback and
     * CheckAllSelectedOrNot call setVisible on them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        filterItem = menu.findItem(R.id.action_filter);
        clearFilterItem = menu.findItem(R.id.action_clear_filter);
        selectItem = menu.findItem(R.id.action_select_all);
        deselectItem = menu.findItem(R.id.action_deselect_all);

        // The initial state shows the filter icon and the action_deselect_all item, which checks
        // every row.
        selectItem.setVisible(false);
        clearFilterItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        if (disposables != null) {
            disposables.dispose();
        }
        // The disposed result can no longer dismiss the scan's dialog, so it is dismissed here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Returning true marks every item as handled here, the home button included.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_filter) {

            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.action_clear_filter) {
            // Clearing opens the same sheet; the clear itself arrives through the sheet's
            // isClearFilter flag.
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.action_select_all) {
            // The item with id action_select_all unchecks every displayed row and subtracts each
            // unchecked image's size. Images in groups left out by a filter keep their state.
            if (adapter != null) {
                selectItem.setVisible(false);
                deselectItem.setVisible(true);

                for (int i = 0; i < displayItems.size(); i++) {

                    if (displayItems.get(i) instanceof TitleModel) {

                        TitleModel titleModel = (TitleModel) displayItems.get(i);
                        titleModel.setSelected(false);
                        displayItems.set(i, titleModel);
                        adapter.notifyItemChanged(i);

                    } else {
                        ImageModel model = (ImageModel) displayItems.get(i);

                        if (model.isSelected()) {
                            model.setSelected(false);

                            displayItems.set(i, model);
                            adapter.notifyItemChanged(i);
                            selectedItems.remove(model);
                            selectedSize -= model.getSize();
                            VisibleNext();
                        }
                    }
                }

            }
        } else if (item.getItemId() == R.id.action_deselect_all) {
            // The item with id action_deselect_all checks every displayed title and image and adds
            // the size of each newly checked image. For example, three unchecked images of 100
            // bytes each add 300.
            if (adapter != null) {

                selectItem.setVisible(true);
                deselectItem.setVisible(false);

                for (int i = 0; i < displayItems.size(); i++) {
                    if (displayItems.get(i) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayItems.get(i);
                        titleModel.setSelected(true);
                        displayItems.set(i, titleModel);

                        adapter.notifyItemChanged(i);
                    } else {

                        ImageModel model = (ImageModel) displayItems.get(i);
                        if (!model.isSelected()) {
                            model.setSelected(true);

                            displayItems.set(i, model);
                            adapter.notifyItemChanged(i);

                            selectedItems.add(model);

                            selectedSize += model.getSize();
                            VisibleNext();
                        }
                    }

                }
            }
        }

        return true;
    }

    /**
     * Title rows are rebuilt unchecked, while each image keeps its own selected flag; the adapter
     * is handed displayItems itself.
     */
    public void setAllList() {
        displayItems.clear();
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel model = (ImageGroupModel) imageGroups.get(i);
            displayItems.add(new TitleModel(model.getGroupName(), false));

            displayItems.addAll(model.getImageModelList());
        }

        adapter.setList(displayItems);
    }
}
