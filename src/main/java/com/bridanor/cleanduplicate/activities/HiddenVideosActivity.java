/*
 * Finds hidden video files on external storage, shows them grouped by date in a three-column grid,
 * and lets the user select, filter and delete them. onCreate opens a progress dialog and starts a
 * recursive directory walk on an RxJava io thread; the walk fills groupList. On the main thread,
 * onVideosLoaded sorts the groups newest first and flattens them into displayList for
 * OptimiseAdapter. Adapter callbacks and the select-all and deselect-all menu items keep
 * selectedList, selectedSize and the header and group flags in step. Filtering rebuilds
 * displayList from groupList and clears the selection, and DeleteDialog's callback can trigger a
 * full rebuild.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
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
import com.bridanor.cleanduplicate.databinding.ActivityHiddenVideosBinding;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

/**
 * Scans external storage for video files that are dot-named or under a dot-prefixed directory,
 * groups them by formatted modification date and lets the user select them for deletion.
 * displayList is flat: each group's TitleModel header is followed directly by that group's
 * ImageModel items, and the selection code depends on that order.
 */
public class HiddenVideosActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityHiddenVideosBinding binding;
    OptimiseAdapter adapter;

    /**
     * Running byte total of the selected items, changed by the item's getSize on each select or
     * deselect; for example, selecting items of 1000 and 2500 bytes gives 3500, which VisibleNext
     * formats for the bottom bar.
     */
    long selectedSize = 0;
    /**
     * Number of collected files, incremented on the io thread by the walk and read by the
     * main-thread runnable that writes it into the progress text.
     */
    int runningCount = 0;
    /**
     * The filter fields are only stored here and handed back to FilterBottomSheet, so the sheet
     * reopens with its last state; the activity itself filters only by startDate and endDate.
     */
    long startDate, endDate, moreThanThreeYearFilter, lastSixMonthFilter, lastThreeYearFilter, lastTwelveMonthFilter;
    int filterMode = -1;
    /**
     * Written by the pause button on the main thread and read by the walk on the io thread; once
     * true it makes FetchHiddenVideos return at its next check.
     */
    boolean cancelled = false;
    boolean isDateRange = false;
    long lastTwoYearFilter;
    Calendar startCalendar, endCalendar;
    MenuItem selectAllMenuItem, deselectAllMenuItem, filterMenuItem, clearFilterMenuItem;
    Dialog progressDialog;
    ArrayList displayList = new ArrayList();
    DialogProgressBinding progressBinding;
    /**
     * Holds the same ImageModel objects that sit in displayList and in the groups, so flag changes
     * made through one list are seen through the others.
     */
    List selectedList = new ArrayList<>();
    /**
     * ImageGroupModel objects, one per formatted modification date; filtering and rebuilds always
     * start from this list, not from displayList.
     */
    List groupList = new ArrayList<>();
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_videos);
        // The stored ad counter's parity picks the banner and fullscreen provider: an even count
        // uses one provider and bumps the counter, an odd count uses the other.
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.banner_container_ad), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.banner_container_ad), this);
            adApplovin.FullscreenAd_Counter(this);
        }
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        lastSixMonthFilter = 0;
        lastTwelveMonthFilter = 0;
        lastTwoYearFilter = 0;
        lastThreeYearFilter = 0;
        moreThanThreeYearFilter = 0;
        filterMode = 0;
        // Both bounds start at today's date with the time of day dropped, so FilterDialogShow has
        // positive values before any filter is chosen.
        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(this.startDate);
        endCalendar.setTimeInMillis(this.endDate);
        setToolbar();
        // The load must start before Clicks and menu creation matter, because the adapter that the
        // click and menu handlers check for is only created once loading finishes.
        LoadAllVideos();
        Clicks();
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolbar.txtTitle.setText("Hidden Videos");
    }

    @SuppressLint({"ResourceType"})
    private void LoadAllVideos() {
        // The dialog is not cancelable, so during the scan the pause button is the only control
        // that ends it, by setting the cancelled flag.
        progressDialog = new Dialog(this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HiddenVideosActivity.this.cancelled = true;
            }
        });
        runningCount = 0;
        // Only the indeterminate spinner and the running count are shown; the frame and total
        // views stay hidden because no total is known in advance.
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);
        // The walk runs in fromCallable on the io scheduler and its result is delivered on the
        // main thread; the subscription goes into disposables so onDestroy can drop it.
        disposables.add(Observable.fromCallable(new Callable() {
            @Override
            public final Object call() {
                return HiddenVideosActivity.this.loadVideosInBackground();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                HiddenVideosActivity.this.onVideosLoaded((Boolean) obj);
            }
        }));
    }

    /**
     * Blocks until the whole walk returns, whether it finished or was cancelled; the Boolean
     * passed on is always false and onVideosLoaded does not branch on it.
     */
    public Boolean loadVideosInBackground() {
        FetchHiddenVideos(Environment.getExternalStorageDirectory());
        return false;
    }

    public void onVideosLoaded(Boolean result) {
        progressDialog.dismiss();
        // The walk has already returned here, so this flag only makes any later call of
        // FetchHiddenVideos return at once.
        cancelled = true;
        // Sorting must come before flattening so that headers and their items appear newest date
        // first in displayList.
        SortListDateDesc();
        for (int i = 0; i < groupList.size(); i++) {
            ImageGroupModel group = (ImageGroupModel) groupList.get(i);
            // The header is pushed just before its group's items; onGroupCheckChange counts
            // positions from the header on this order.
            displayList.add(new TitleModel(group.getGroupName(), false));
            displayList.addAll(group.getImageModelList());
        }
        SplashActivity.isRate = true;
        setAdapter();
        CheckNoData();
    }

    private void SortListDateDesc() {
        Collections.sort(this.groupList, new Comparator<ImageGroupModel>() {
            @Override
            public int compare(ImageGroupModel obj, ImageGroupModel obj2) {
                // The arguments are swapped to sort in descending order: groups with longDate 200
                // and 100 come out as 200 then 100.
                return Long.compare(obj2.getLongDate(), obj.getLongDate());
            }
        });
    }

    /**
     * Depth-first walk. Directories go to the recursive branch. A file is collected only when it
     * matches an extension, its size is above zero and its path contains "/.", meaning the file
     * itself or some ancestor directory is dot-named. Unreadable directories give null and are
     * skipped.
     */
    public void FetchHiddenVideos(File dir) {
        File[] listFile = dir.listFiles();
        // A recursive call that sees cancelled returns to its parent's loop, which checks again
        // and returns, so the whole walk unwinds within one entry per level.
        if (listFile != null && !this.cancelled) {
            for (File file : listFile) {
                if (!this.cancelled) {
                    if (!file.isDirectory()) {
                        String path = file.getAbsolutePath();
                        // Matching is by exact, case-sensitive suffix: "clip.mp4" and "clip.MOV"
                        // match, while "clip.MP4" and "clip.mov" do not.
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".MOV") || file.getName().endsWith(".mkv") || file.getName().endsWith(".wmv") || file.getName().endsWith(".M2TS") || file.getName().endsWith(".flv") || file.getName().endsWith(".f4v") || file.getName().endsWith(".swf") || file.getName().endsWith(".avi")) {
                            long dateModified = file.lastModified();
                            String fileName = file.getName();
                            long size = file.length();
                            // The MIME-like type is "video/" plus the extension from GetFileType,
                            // or "unknown" when that comes back empty.
                            String fileType = AppConstants.GetFileType(path);
                            if (!TextUtils.isEmpty(fileType)) {
                                fileType = "video/" + fileType;
                            } else {
                                fileType = "unknown";
                            }
                            // The group key is the formatted modification date, so every file
                            // sharing that string goes to one group; membership below is tested
                            // through ImageGroupModel equality against this date-only model.
                            ImageGroupModel imageGroupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(Long.valueOf(dateModified)));
                            int index = 0;
                            // only files inside a hidden ("/.") path are collected
                            if (size > 0 && path.contains("/.")) {
                                // For an existing group, the path is replaced with the latest
                                // file's path, setCount is called once per file, and the item
                                // carries the group's stored name as its group key.
                                if (groupList.contains(imageGroupModel)) {
                                    index = groupList.indexOf(imageGroupModel);
                                    ((ImageGroupModel) groupList.get(index)).setPath(path);
                                    ((ImageGroupModel) groupList.get(index)).setCount();
                                    ((ImageGroupModel) groupList.get(index)).addImage(new ImageModel(path, fileName, size, dateModified, ((ImageGroupModel) groupList.get(index)).getGroupName(), fileType));
                                } else {
                                    // A new group takes its first item straight into its list, and
                                    // longDate is set from this first file's timestamp, which
                                    // later drives the sort and the date filter.
                                    imageGroupModel.getImageModelList().add(new ImageModel(path, fileName, size, dateModified, AppConstants.DATE_FORMAT.format(Long.valueOf(dateModified)), fileType));
                                    imageGroupModel.setPath(path);
                                    imageGroupModel.setCount();
                                    imageGroupModel.setGroupName(AppConstants.DATE_FORMAT.format(Long.valueOf(dateModified)));
                                    imageGroupModel.setLongDate(dateModified);
                                    imageGroupModel.setDate(AppConstants.DATE_FORMAT.format(Long.valueOf(dateModified)));
                                    groupList.add(imageGroupModel);
                                }
                                // Counted only for collected files; the runnable reads the field
                                // when it runs, so the shown number may already be ahead of this
                                // increment.
                                runningCount++;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBinding.txtRunning.setText("(" + runningCount + ")");
                                    }
                                });
                            }
                            // Logged for every extension match, including files skipped for zero
                            // size or a non-hidden path.
                            Log.d("TAG", "FetchHiddenImages: " + file.getName() + " || " + path + " || " + fileType);
                        }
                    } else {
                        FetchHiddenVideos(file);
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Decodes only the header via inJustDecodeBounds, so no pixels are allocated; BitmapFactory
     * leaves width or height at -1 when the file cannot be decoded, which gives false, as does a
     * null or missing file.
     */
    public static boolean isImage(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getPath(), options);
        if (options.outWidth == -1 || options.outHeight == -1) {
            return false;
        }
        return true;
    }

    private void setAdapter() {
        // The listener bridges adapter events to the activity's selection state; every position it
        // receives indexes displayList, which must match the list the adapter shows.
        adapter = new OptimiseAdapter(this, displayList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                if (displayList.get(position) instanceof ImageModel) {
                    // Only item rows open the preview sheet; header taps are ignored here.
                    new OpenItemBottomSheet(HiddenVideosActivity.this, (ImageModel) displayList.get(position), AppConstants.EXPORT, true).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onItemCheckChange(int position) {
                if (displayList.get(position) instanceof ImageModel) {
                    ImageModel imageModel = (ImageModel) displayList.get(position);
                    // The branch follows the item's current flag, so the flag must already hold
                    // the new state when this callback runs.
                    if (imageModel.isSelected()) {
                        selectedList.add(imageModel);
                        selectedSize += imageModel.getSize();
                    } else {
                        selectedList.remove(imageModel);
                        selectedSize -= imageModel.getSize();
                    }
                    VisibleNext();
                    // After the item changes, the header checkbox and the select-all menu item are
                    // recomputed from the selection.
                    CheckGroupAllSelected(imageModel);
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean check) {
                if (displayList.get(position) instanceof TitleModel) {
                    // The header's group is found through a fresh date-only ImageGroupModel, so a
                    // header whose group is gone from groupList gives -1 and nothing is changed.
                    int index = groupList.indexOf(new ImageGroupModel(((TitleModel) displayList.get(position)).getGroupName()));
                    if (index != -1) {
                        List<ImageModel> imageModelList = ((ImageGroupModel) groupList.get(index)).getImageModelList();
                        for (int i = 0; i < imageModelList.size(); i++) {
                            // Items of a group follow their header directly, so the i-th item is
                            // at header position plus 1 plus i; with the header at 4 and three
                            // items, positions 5, 6 and 7 are visited.
                            int itemPosition = ++position;
                            if (displayList.get(itemPosition) instanceof ImageModel) {
                                ImageModel imageModel = (ImageModel) displayList.get(itemPosition);
                                if (check) {
                                    // Only items not yet selected are added when checking, so a
                                    // group check never adds an item to selectedList or
                                    // selectedSize twice.
                                    if (!imageModel.isSelected()) {
                                        selectedList.add(imageModel);
                                        selectedSize += imageModel.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    selectedList.remove(imageModel);
                                    selectedSize -= imageModel.getSize();
                                    VisibleNext();
                                }
                                imageModel.setSelected(check);
                                displayList.set(itemPosition, imageModel);
                                adapter.notifyItemChanged(itemPosition);
                            }
                        }
                        // The group flag is recomputed from the items rather than taken from
                        // check, and the menu state is then refreshed from all groups.
                        boolean isAllSelected = CheckAllModelList(imageModelList);
                        ImageGroupModel group = (ImageGroupModel) groupList.get(index);
                        group.setAllSelected(isAllSelected);
                        groupList.set(index, group);
                    }
                    CheckAllSelectedOrNot();
                }
            }
        }, false, true, true);
        // Three columns: the span lookup gives item rows one cell each and every other view type
        // the full row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(mLayoutManager);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 takes one of three spans and anything else takes all 3, so headers
                // stretch across the grid while thumbnails sit three to a row.
                return adapter.getItemViewType(position) != 1 ? 3 : 1;
            }
        });
        binding.recycle.setAdapter(this.adapter);
    }

    /**
     * If any group is not fully selected, Select all is shown; otherwise Deselect all is shown,
     * which is also the case for an empty groupList. The menu items must already exist from
     * onCreateOptionsMenu.
     */
    public void CheckAllSelectedOrNot() {
        if (groupList.stream().filter(new Predicate() {
            @Override
            public final boolean test(Object obj) {
                return !((ImageGroupModel) obj).isAllSelected();
            }
        }).findFirst().orElse(null) != null) {
            deselectAllMenuItem.setVisible(false);
            selectAllMenuItem.setVisible(true);
            return;
        }
        deselectAllMenuItem.setVisible(true);
        selectAllMenuItem.setVisible(false);
    }

    /**
     * True when no item is unselected, which also holds for an empty list.
     */
    public boolean CheckAllModelList(List<ImageModel> imageModels) {
        if (imageModels.stream().filter(new Predicate() {
            @Override
            public final boolean test(Object obj) {
                return !((ImageModel) obj).isSelected();
            }
        }).findFirst().orElse(null) != null) {
            return false;
        }
        return true;
    }

    /**
     * Decides the group's state by whether selectedList contains all of the group's items, then
     * mirrors it on the group model and on the header row found by title.
     */
    public void CheckGroupAllSelected(ImageModel imageModel) {
        int groupPos = groupList.indexOf(new ImageGroupModel(imageModel.getGroupName()));
        if (groupPos != -1) {
            List<ImageModel> groupItems = ((ImageGroupModel) groupList.get(groupPos)).getImageModelList();
            // The header is found by a linear scan of displayList, because filtering can move
            // headers or leave them out, giving -1 and skipping the header update.
            int pos = getIndexOf(imageModel.getGroupName());
            ImageGroupModel group = (ImageGroupModel) groupList.get(groupPos);
            if (selectedList.containsAll(groupItems)) {
                group.setAllSelected(true);
                if (pos != -1 && (displayList.get(pos) instanceof TitleModel)) {
                    TitleModel titleModel = (TitleModel) displayList.get(pos);
                    titleModel.setSelected(true);
                    displayList.set(pos, titleModel);
                    adapter.notifyItemChanged(pos);
                }
            } else {
                group.setAllSelected(false);
                if (pos != -1 && (displayList.get(pos) instanceof TitleModel)) {
                    TitleModel titleModel = (TitleModel) displayList.get(pos);
                    titleModel.setSelected(false);
                    displayList.set(pos, titleModel);
                    adapter.notifyItemChanged(pos);
                }
            }
            groupList.set(groupPos, group);
        }
        CheckAllSelectedOrNot();
    }

    /**
     * Returns the first header whose group name equals the title, or -1 when none matches; item
     * rows are passed over even if their group name matches.
     */
    public int getIndexOf(String title) {
        for (int i = 0; i < displayList.size(); i++) {
            if ((displayList.get(i) instanceof TitleModel) && ((TitleModel) displayList.get(i)).getGroupName().equals(title)) {
                return i;
            }
        }
        return -1;
    }

    public void CheckNoData() {
        // The adapter's list includes headers, so any group left after loading or filtering hides
        // the empty view.
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
            return;
        }
        binding.rlNoData.setVisibility(View.VISIBLE);
        binding.noLayout.txtNoVideos.setVisibility(View.VISIBLE);
    }

    /**
     * A non-empty selection shows the Next bar with the formatted size and a title such as "(3)
     * Select"; an empty one resets selectedSize to zero and restores the Select bar and the plain
     * title.
     */
    public void VisibleNext() {
        if (selectedList.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedList.size() + ") Select");
            return;
        }
        selectedSize = 0;
        binding.llBottomLayout.llNext.setVisibility(View.GONE);
        binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("Hidden Videos");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + selectedList.size());
            // Deletion needs both a selection and a built adapter; DeleteDialog gets the shared
            // lists and the current total, and works on them directly.
            if (selectedList.size() > 0 && this.adapter != null) {
                new DeleteDialog(this, selectedList, groupList, displayList, selectedSize, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean isAllEmpty, long selectedSize) {
                        // The activity reacts only when the dialog reports isAllEmpty; then it
                        // takes the dialog's size, rebuilds the list from every group and
                        // refreshes the bar and the empty view.
                        if (isAllEmpty) {
                            HiddenVideosActivity.this.selectedSize = selectedSize;
                            setAllList();
                            VisibleNext();
                            CheckNoData();
                        }
                    }
                }).show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Rebuilds the flat list from every group with fresh unselected headers, so any filtered view
     * is replaced by the full list in groupList order.
     */
    public void setAllList() {
        this.displayList.clear();
        for (int i = 0; i < groupList.size(); i++) {
            ImageGroupModel group = (ImageGroupModel) groupList.get(i);
            displayList.add(new TitleModel(group.getGroupName(), false));
            displayList.addAll(group.getImageModelList());
        }
        this.adapter.setList(displayList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_hidden_menu, menu);
        // The menu items are kept in fields here; selection and filter code that toggles their
        // visibility depends on this having run first.
        filterMenuItem = menu.findItem(R.id.filter);
        clearFilterMenuItem = menu.findItem(R.id.clearFilter);
        deselectAllMenuItem = menu.findItem(R.id.deselectAll);
        selectAllMenuItem = menu.findItem(R.id.selectAll);
        // Select all is visible at start and Clear filter is hidden until a filter is applied.
        deselectAllMenuItem.setVisible(false);
        clearFilterMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Disposing drops the pending result so onVideosLoaded never runs on a destroyed activity;
        // the flag makes the recursive walk return at its next check. onVideosLoaded then cannot
        // dismiss the progress dialog, so it is dismissed here.
        cancelled = true;
        if (disposables != null) {
            disposables.dispose();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.filter) {
            // The filter and selection items do nothing until loading has created the adapter.
            if (this.adapter == null) {
                return true;
            }
            FilterDialogShow();
        } else if (item.getItemId() == R.id.clearFilter) {
            if (this.adapter == null) {
                return true;
            }
            // Clear filter opens the same sheet; clearing arrives through the sheet's isReset flag
            // in GetFilterDate.
            FilterDialogShow();
        } else if (item.getItemId() == R.id.selectAll) {
            if (this.adapter == null) {
                return true;
            }
            this.selectAllMenuItem.setVisible(false);
            this.deselectAllMenuItem.setVisible(true);
            // The loop casts every non-header row to ImageModel, so displayList must hold only
            // headers and items. Already selected items are skipped, so none is added to
            // selectedList twice.
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(i);
                    titleModel.setSelected(true);
                    displayList.set(i, titleModel);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel imageModel = (ImageModel) displayList.get(i);
                    if (!imageModel.isSelected()) {
                        imageModel.setSelected(true);
                        displayList.set(i, imageModel);
                        adapter.notifyItemChanged(i);
                        selectedList.add(imageModel);
                        selectedSize += imageModel.getSize();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.deselectAll) {
            if (this.adapter == null) {
                return true;
            }
            this.selectAllMenuItem.setVisible(true);
            this.deselectAllMenuItem.setVisible(false);
            // Only selected items are removed and subtracted, so selectedSize falls by the size of
            // what was actually selected.
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(i);
                    titleModel.setSelected(false);
                    displayList.set(i, titleModel);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel imageModel = (ImageModel) displayList.get(i);
                    if (imageModel.isSelected()) {
                        imageModel.setSelected(false);
                        displayList.set(i, imageModel);
                        adapter.notifyItemChanged(i);
                        selectedList.remove(imageModel);
                        selectedSize -= imageModel.getSize();
                        VisibleNext();
                    }
                }
            }
        }
        return true;
    }


    private void FilterDialogShow() {
        long startTime = startDate;
        // A non-positive start falls back to the six-month value from AppConstants before both
        // calendars are set for the sheet.
        if (startTime <= 0) {
            startTime = AppConstants.GetSixMonth();
        }
        startCalendar.setTimeInMillis(startTime);
        endCalendar.setTimeInMillis(endDate);
        // All stored filter fields are passed in so the sheet can restore its previous choice;
        // results come back through FilterDateListener.
        new FilterBottomSheet(this, new HiddenVideosActivity.FilterDateListener(), startCalendar, endCalendar, isDateRange, lastSixMonthFilter, lastTwelveMonthFilter, lastTwoYearFilter, lastThreeYearFilter, moreThanThreeYearFilter, filterMode, false, 0).show(getSupportFragmentManager(), "");
    }

    /**
     * Receives the sheet's choice, stores it, rebuilds displayList from groupList and clears the
     * whole selection.
     */
    public class FilterDateListener implements FilterBottomSheet.FilterDate {

        @Override
        public void GetFilterDate(long startDate, long endDate, boolean isDateRange, long sixMonths, long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int filterMode, long sizeBytes, boolean isReset) {
            // A reset puts both bounds back to today and shows the Filter item again; any other
            // result shows Clear filter instead.
            if (isReset) {
                HiddenVideosActivity.this.startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                HiddenVideosActivity.this.endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                filterMenuItem.setVisible(true);
                clearFilterMenuItem.setVisible(false);
            } else {
                filterMenuItem.setVisible(false);
                clearFilterMenuItem.setVisible(true);
            }
            HiddenVideosActivity.this.lastSixMonthFilter = sixMonths;
            HiddenVideosActivity.this.lastTwelveMonthFilter = twelveMonths;
            HiddenVideosActivity.this.lastTwoYearFilter = twoYears;
            HiddenVideosActivity.this.lastThreeYearFilter = threeYears;
            HiddenVideosActivity.this.moreThanThreeYearFilter = moreThreeYears;
            HiddenVideosActivity.this.filterMode = filterMode;
            HiddenVideosActivity.this.isDateRange = isDateRange;
            ArrayList<Object> mObjList = new ArrayList<>();
            // Only the range branch stores the chosen bounds; the other branches leave startDate
            // and endDate as they were, so the sheet reopens with those.
            if (isDateRange) {
                HiddenVideosActivity.this.startDate = startDate;
                HiddenVideosActivity.this.endDate = endDate;
                for (int i = 0; i < groupList.size(); i++) {
                    ImageGroupModel group = (ImageGroupModel) groupList.get(i);
                    // Dates are compared without time of day, and the empty branch skips groups
                    // before the start day or after the end day, so both ends are inclusive.
                    if (AppConstants.GetOnlyDate(group.getLongDate()) < AppConstants.GetOnlyDate(startDate) || AppConstants.GetOnlyDate(group.getLongDate()) > AppConstants.GetOnlyDate(endDate)) {
                    } else {
                        TitleModel titleModel = new TitleModel(group.getGroupName(), false);
                        mObjList.add(titleModel);
                        List<ImageModel> mImageModels = group.getImageModelList();
                        // Clears the flag on every item of a kept group: the inner findAny is
                        // present whenever the list has an item, which it always has inside this
                        // loop.
                        mImageModels.forEach(new java.util.function.Consumer() {
                            @Override
                            public void accept(Object o) {
                                mImageModels.stream().findAny().ifPresent(new java.util.function.Consumer() {
                                    @Override
                                    public void accept(Object imageModel) {
                                        ((ImageModel) o).setSelected(false);
                                    }
                                });
                            }
                        });
                        mObjList.addAll(group.getImageModelList());
                    }
                }
            } else if (startDate != 0) {
                // With a start but no range, groups dated on or after the start day are kept and
                // there is no upper bound.
                for (int i = 0; i < groupList.size(); i++) {
                    ImageGroupModel group = (ImageGroupModel) groupList.get(i);
                    if (AppConstants.GetOnlyDate(group.getLongDate()) >= AppConstants.GetOnlyDate(startDate)) {
                        mObjList.add(new TitleModel(group.getGroupName(), false));
                        List<ImageModel> mImageModels = group.getImageModelList();
                        mImageModels.forEach(new java.util.function.Consumer() {
                            @Override
                            public void accept(Object o) {
                                mImageModels.stream().findAny().ifPresent(new java.util.function.Consumer() {
                                    @Override
                                    public void accept(Object imageModel) {
                                        ((ImageModel) o).setSelected(false);
                                    }
                                });
                            }
                        });
                        mObjList.addAll(group.getImageModelList());
                    }
                }
            } else {
                // With no start date, every group is kept and only the selection is cleared.
                for (int i = 0; i < groupList.size(); i++) {
                    ImageGroupModel group = (ImageGroupModel) groupList.get(i);
                    mObjList.add(new TitleModel(group.getGroupName(), false));
                    List<ImageModel> mImageModels = group.getImageModelList();
                    mImageModels.forEach(new java.util.function.Consumer() {
                        @Override
                        public void accept(Object o) {
                            mImageModels.stream().findAny().ifPresent(new java.util.function.Consumer() {
                                @Override
                                public void accept(Object imageModel) {
                                    ((ImageModel) o).setSelected(false);
                                }
                            });
                        }
                    });
                    mObjList.addAll(group.getImageModelList());
                }
            }
            // The selection is always dropped after filtering, its items in groups left out too;
            // VisibleNext then sees an empty list and resets selectedSize to zero.
            HiddenVideosActivity.this.selectedList.forEach(o -> ((ImageModel) o).setSelected(false));
            HiddenVideosActivity.this.selectedList.clear();
            HiddenVideosActivity.this.displayList.clear();
            HiddenVideosActivity.this.displayList.addAll(mObjList);
            // The adapter gets the new list while displayList receives a copy of the same entries,
            // so positions in callbacks still index the shown rows.
            HiddenVideosActivity.this.adapter.setList(mObjList);
            // Nothing is selected after filtering, so Select all is shown; VisibleNext and
            // CheckNoData then refresh the bar and the empty view.
            selectAllMenuItem.setVisible(true);
            deselectAllMenuItem.setVisible(false);
            VisibleNext();
            CheckNoData();
        }
    }

}
