/*
 * Finds images in the media store whose files have identical MD5 checksums and lets the user
 * select and delete the copies. onCreate builds the adapter, then starts scanImages on an io
 * thread. scanImages hashes every row, uses linearSearch to group paths that share a checksum into
 * groupList, and appends a title row plus that group's images to itemList; onScanFinished then
 * refreshes the grid. itemList is the flat list the adapter draws, while groupList keeps the full
 * groups, so the date filters and setAllList rebuild itemList from groupList. The check callbacks
 * keep selection in step across each ImageItem's tick, selectedList with its byte total
 * selectedSize, each group's all-ticked flag with its title row, and the toolbar menu items.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.bridanor.cleanduplicate.adapter.DuplicateImageAdapter;
import com.bridanor.cleanduplicate.bottomsheet.DeleteDialog;
import com.bridanor.cleanduplicate.bottomsheet.FilterBottomSheet;
import com.bridanor.cleanduplicate.bottomsheet.OpenItemBottomSheet;
import com.bridanor.cleanduplicate.databinding.ActivityExactBinding;
import com.bridanor.cleanduplicate.databinding.DialogProgressBinding;
import com.bridanor.cleanduplicate.model.ImageItem;
import com.bridanor.cleanduplicate.model.IndividualGroup;
import com.bridanor.cleanduplicate.model.MD5ChecksumWithImagePath;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.MD5Checksum;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Also its own click listener; onClick acts only on the clean-up card, the one view Clicks
 * registers.
 */
public class ExactImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filter state handed back to FilterBottomSheet each time it opens, so the sheet reopens with
     * the last choice; filterStartDate and filterEndDate hold date-only values from
     * AppConstants.GetOnlyDate.
     */
    long filterEndDate, filterStartDate, lastSixMonthFilter, moreThanThreeYearFilter, lastThreeYearFilter, lastTwelveMonthFilter, lastTwoYearFilter;
    DuplicateImageAdapter duplicateImageAdapter;
    ActivityExactBinding exactBinding;
    /**
     * Opened and closed only by scanImages on the io thread.
     */
    Cursor cursor;
    Calendar endCalendar;
    MenuItem filterMenuItem, selectAllMenuItem, filterGroupMenuItem, unselectAllMenuItem;
    Calendar startCalendar;
    /**
     * Totals as of the last linearSearch call, counting copies beyond the first per checksum and
     * their bytes; when that call returns they equal duplicateCount and duplicateSize.
     */
    int totalDuplicates;
    long regainableSpace;
    /**
     * Set by the progress dialog's pause button and read by the scan loop on another thread;
     * nothing here sets it back.
     */
    boolean isPaused = false;
    /**
     * Byte total of selectedList, kept by adding and subtracting file sizes as images are ticked
     * and unticked.
     */
    long selectedSize = 0;
    /**
     * Rows the grid shows, in order: each group's TitleModel followed by that group's ImageItem
     * rows. Handlers cast every non-title row to ImageItem, so only these two types may go in.
     */
    ArrayList itemList = new ArrayList<>();
    /**
     * Ticked ImageItem objects taken from itemList, which holds the same instances as groupList,
     * so ticks set here are seen through all three lists.
     */
    ArrayList selectedList = new ArrayList<>();
    /**
     * Every kept IndividualGroup from the scan; filters never narrow it, they only rebuild
     * itemList from it.
     */
    List groupList = new ArrayList<>();
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    boolean isDateFilter = false;
    /**
     * -1 until onCreate sets 0; afterwards it holds the group choice the filter sheet returns,
     * passed back on the next open.
     */
    int dateGroup = -1;
    /**
     * scannedCount drives the progress dialog; duplicateCount and duplicateSize accumulate over
     * every linearSearch call and are never reset here.
     */
    int scannedCount = 0, duplicateCount = 0;
    long duplicateSize = 0;


    private void Clicks() {

        exactBinding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * Opens the filter sheet seeded with the stored filter state and applies its answer by
     * rebuilding itemList from groupList. Both calendars must already exist, which onCreate
     * ensures before the menu can call this.
     */
    private void FilterDialogShow() {

        // With no stored start (zero or less), the sheet opens at the value of
        // AppConstants.GetSixMonth.
        startCalendar.setTimeInMillis(filterStartDate > 0 ? filterStartDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(filterEndDate);

        new FilterBottomSheet(ExactImageActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long startTime, long endTime, boolean isDateRange, long sixMonths, long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int dategroup, long fileSizeBytes, boolean isReset) {

                // A reset puts both dates back to today and shows the filterIcon item; any other
                // answer swaps in the filter_groupIcon item instead. Both items open this same
                // sheet.
                if (isReset) {
                    filterStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filterEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());

                    filterMenuItem.setVisible(true);
                    filterGroupMenuItem.setVisible(false);

                } else {
                    filterMenuItem.setVisible(false);
                    filterGroupMenuItem.setVisible(true);
                }

                // Stored so the next FilterDialogShow passes the same choices back to the sheet.
                moreThanThreeYearFilter = moreThreeYears;
                lastTwelveMonthFilter = twelveMonths;
                lastTwoYearFilter = twoYears;
                lastThreeYearFilter = threeYears;
                lastSixMonthFilter = sixMonths;
                dateGroup = dategroup;

                isDateFilter = isDateRange;

                // Three cases: a range uses both ends, a nonzero startTime alone keeps everything
                // from that day on, and a zero startTime shows every group. Each clears itemList
                // first because the filter methods only append. Example: a range from the 3rd to
                // the 5th keeps an image dated the 5th but not one dated the 6th.
                if (isDateRange) {
                    filterStartDate = startTime;
                    filterEndDate = endTime;

                    itemList.clear();
                    CustomFilterList(startTime, endTime);

                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(startTime) + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(endTime));
                } else if (startTime != 0) {
                    itemList.clear();
                    SingleDateFilterList(startTime);

                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(startTime));
                } else {
                    itemList.clear();
                    AllFilterList();

                    Log.d("TAG", "GetFilterDate: ");
                }

                // Each refilter drops the selection, the images' ticks and the groups' all-ticked
                // flags, and offers the unselectAll item, which checks everything.
                selectedList.clear();
                groupList.forEach(group -> ((IndividualGroup) group).getIndividualGrpOfDupes().forEach(item -> item.setImageCheckBox(false)));
                groupList.forEach(group -> ((IndividualGroup) group).setGroupSetCheckBox(false));
                unselectAllMenuItem.setVisible(true);
                selectAllMenuItem.setVisible(false);
                // With selectedList now empty, VisibleNext zeroes selectedSize and restores the
                // plain title.
                VisibleNext();
                CheckNoData();
            }
        }, startCalendar, endCalendar, isDateFilter, lastSixMonthFilter, lastTwelveMonthFilter, lastTwoYearFilter, lastThreeYearFilter, moreThanThreeYearFilter, dateGroup, false, 0).show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a progress dialog and starts the background scan. It is called once from onCreate
     * after setAdapter, because the scan appends to the itemList the adapter holds and
     * onScanFinished notifies that adapter.
     */
    @SuppressLint("ResourceType")
    private void LoadExactImages() {

        Dialog dialog = new Dialog(this);
        DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside touches cannot close the dialog; it closes when the scan ends
        // or fails.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        binding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only raises the flag; the dialog stays until the scan loop stops and grouping
                // finishes.
                isPaused = true;
            }
        });

        // md5CheckSum gathers each hashed row's checksum for counting, while finalResult holds the
        // row's path, resolution and date for linearSearch.
        scannedCount = 0;
        ArrayList<String> md5CheckSum = new ArrayList<>();
        ArrayList<MD5ChecksumWithImagePath> finalResult = new ArrayList<>();

        // Hashing runs on an io thread and the result arrives on the main thread. The subscription
        // is disposed in onDestroy, so onScanFinished never runs after the activity is gone. A
        // failed scan, e.g. with no cursor from the media store, closes the dialog and tells the
        // user that storage access is needed.
        compositeDisposable.add(Observable.fromCallable(() -> scanImages(binding, md5CheckSum, finalResult, dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScanFinished, error -> {
                    dialog.dismiss();
                    Toast.makeText(this, R.string.permision_storage, Toast.LENGTH_SHORT).show();
                }));

    }


    /**
     * Collects the images of one checksum into ImageItem rows tagged with the group tag, and
     * updates the running duplicate totals. Matches ignore case and need a nonzero file size;
     * zero-size files are neither counted nor listed. Each matching file after the first adds to
     * duplicateCount and duplicateSize. Example: three matches of 100, 200 and 300 bytes add 200
     * and 300, so duplicateSize grows by 500 and duplicateCount by 2, and three rows come back.
     */
    private List<ImageItem> linearSearch(final List<MD5ChecksumWithImagePath> finalResult, String md5Checksum, int tag) {
        // Starting from the totals so far means a checksum with no counted copies leaves both
        // fields unchanged.
        regainableSpace = duplicateSize;
        totalDuplicates = duplicateCount;
        List<ImageItem> sublist = new ArrayList<>();
        ArrayList<String> listedPaths = new ArrayList<>();
        int counter = 0;
        for (int i = 0; i < finalResult.size(); i++) {
            // Entries with no checksum are skipped.
            if (finalResult.get(i).getMd5Checksum() != null) {
                if (finalResult.get(i).getMd5Checksum().equalsIgnoreCase(md5Checksum)) {

                    long fileSize = AppConstants.getFileSize(finalResult.get(i).getFilePath());

                    if (fileSize != 0) {
                        // every file after the first one of a checksum counts as a duplicate
                        if (counter != 0) {
                            regainableSpace = memoryRegainingSpace(AppConstants.getFileSize(finalResult.get(i).getFilePath()));
                            totalDuplicates = totalNumberOfDuplicates();
                            Log.i("totalduplicates", "onPostExecute: " + totalDuplicates);
                        }
                        counter++;

                        ImageItem model = new ImageItem();
                        if (AppConstants.getFileSize(finalResult.get(i).getFilePath()) != 0) {
                            // listedPaths keeps one path from appearing twice in the same group.
                            if (!listedPaths.contains(finalResult.get(i).getFilePath())) {
                                model.setImage(finalResult.get(i).getFilePath());
                                model.setImageName(new File(finalResult.get(i).getFilePath()).getName());
                                model.setImageCheckBox(false);
                                // position is the index in finalResult, not in itemList.
                                model.setPosition(i);
                                // The tag ties the image to its IndividualGroup and title row;
                                // CheckGroupAllSelected finds both through it.
                                model.setImageItemGrpTag(tag);
                                model.setSizeOfTheFile(AppConstants.getFileSize(finalResult.get(i).getFilePath()));
                                model.setImageResolution(finalResult.get(i).getImageResolution());
                                model.setDateAndTime(finalResult.get(i).getDateAndTime());

                                sublist.add(model);
                                listedPaths.add(finalResult.get(i).getFilePath());
                                Log.d("TAG", "linearSearch: " + model.getImageName() + " || " + model.getImage() + " || " + model.isFirst());
                            }
                        }
                        Log.e("SearchExactDuplicates", "list: " + sublist.size());
                    }
                }
            }
        }

        return sublist;
    }

    /**
     * Adds a duplicate's bytes to duplicateSize and returns the new total.
     */
    private long memoryRegainingSpace(long fileSize) {
        duplicateSize += fileSize;
        return duplicateSize;
    }

    /**
     * Creates the adapter over itemList and the three-column grid; the callbacks turn taps and
     * tick changes into updates of selectedList, selectedSize, group flags and title rows.
     */
    private void setAdapter() {

        duplicateImageAdapter = new DuplicateImageAdapter(this, itemList, new DuplicateImageAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Taps on title rows do nothing; image rows open OpenItemBottomSheet for that
                // image.
                if (itemList.get(position) instanceof ImageItem) {
                    new OpenItemBottomSheet(ExactImageActivity.this, (ImageItem) itemList.get(position), true).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean isChecked) {
                if (itemList.get(position) instanceof TitleModel) {
                    // The title's name is the group tag as text, parsed back and looked up through
                    // indexOf with a new IndividualGroup built from that tag.
                    int groupIndex = groupList.indexOf(new IndividualGroup(Integer.parseInt(((TitleModel) itemList.get(position)).getGroupName())));
                    if (groupIndex != -1) {
                        List<ImageItem> groupImages = ((IndividualGroup) groupList.get(groupIndex)).getIndividualGrpOfDupes();
                        // the group's images follow its title row in the list
                        for (int L = 0; L < groupImages.size() && position + L + 1 < itemList.size() && itemList.get(position + L + 1) instanceof ImageItem; L++) {
                            if (itemList.get(position + (L + 1)) instanceof ImageItem) {
                                ImageItem model = ((ImageItem) itemList.get(position + (L + 1)));
                                if (isChecked) {
                                    // Only rows not yet ticked are added, so ticking a group twice
                                    // doesn't count a file twice.
                                    if (!model.isImageCheckBox()) {
                                        selectedList.add(model);
                                        selectedSize = selectedSize + model.getSizeOfTheFile();
                                        VisibleNext();
                                    }
                                } else {
                                    selectedList.remove(model);
                                    selectedSize = selectedSize - model.getSizeOfTheFile();
                                    VisibleNext();
                                }

                                model.setImageCheckBox(isChecked);

                                itemList.set(position + (L + 1), model);
                                duplicateImageAdapter.notifyItemChanged(position + (L + 1));

                            }
                        }

                        // Checked over the whole group, not just the rows visited, so under a
                        // filter that hides some images the flag stays false after a group tick.
                        boolean allSelected = CheckAllModelList(groupImages);
                        IndividualGroup individualGroup = (IndividualGroup) groupList.get(groupIndex);
                        individualGroup.setGroupSetCheckBox(allSelected);
                        groupList.set(groupIndex, individualGroup);

                    }
                    // Refreshes which item of the select-all pair is shown.
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemCheckChange(int position) {
                if (itemList.get(position) instanceof ImageItem) {
                    ImageItem model = (ImageItem) itemList.get(position);
                    // Reads the model's tick as the adapter left it and takes it as the new state:
                    // ticked adds the file and its size, unticked removes them.
                    if (model.isImageCheckBox()) {
                        selectedList.add(model);
                        selectedSize = selectedSize + model.getSizeOfTheFile();
                    } else {
                        selectedList.remove(model);
                        selectedSize = selectedSize - model.getSizeOfTheFile();
                    }
                    VisibleNext();
                    // Then syncs the group's flag, its title row and the menu pair.
                    CheckGroupAllSelected(model);
                }
            }
        });

        // Rows of view type 1 take one of three columns, so three fit per line; every other row
        // spans all three. Example: a title then 4 images fill one full line, then a line of 3
        // cells, then 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        exactBinding.recycle.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return duplicateImageAdapter.getItemViewType(i) == 1 ? 1 : 3;
            }
        });
        exactBinding.recycle.setAdapter(duplicateImageAdapter);
    }

    /**
     * The action bar's own title is blanked and the custom txtTitle shows the name; VisibleNext
     * later swaps that text for the selection count.
     */
    private void setToolbar() {
        setSupportActionBar(exactBinding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        exactBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        exactBinding.toolbar.txtTitle.setText("Exact Images");
    }

    /**
     * Counts one more duplicate and returns the total.
     */
    private int totalNumberOfDuplicates() {
        duplicateCount++;
        return duplicateCount;
    }

    /**
     * Appends a title and every image for each group; unlike setAllList it does not clear
     * itemList, so the caller must.
     */
    public void AllFilterList() {
        for (int i = 0; i < groupList.size(); i++) {
            IndividualGroup group = (IndividualGroup) groupList.get(i);
            itemList.add(new TitleModel(group.getGroupTag() + "", false));
            List<ImageItem> list = group.getIndividualGrpOfDupes();
            itemList.addAll(list);
        }
        duplicateImageAdapter.setList(itemList);
    }

    /**
     * True when no image is unticked; an empty list also gives true.
     */
    public boolean CheckAllModelList(List<ImageItem> images) {
        Predicate<ImageItem> fun = v -> v.isImageCheckBox() == false;
        ImageItem item = images.stream().filter(fun).findFirst().orElse(null);
        return item == null;
    }


    /**
     * If any group is not fully ticked, the unselectAll item is shown and selectAll hidden; once
     * every group's flag is set, only selectAll shows. With no groups at all, selectAll shows.
     */
    public void CheckAllSelectedOrNot() {
        Predicate<IndividualGroup> fun = v -> v.isGroupSetCheckBox() == false;
        IndividualGroup mItem = (IndividualGroup) groupList.stream().filter(fun).findFirst().orElse(null);
        if (mItem != null) {
            selectAllMenuItem.setVisible(false);
            unselectAllMenuItem.setVisible(true);
        } else {
            selectAllMenuItem.setVisible(true);
            unselectAllMenuItem.setVisible(false);
        }
    }

    /**
     * After one image changes, sets its group's flag and title tick from whether selectedList
     * holds every image of the group, then refreshes the menu pair. Images hidden by a filter
     * still count toward the group.
     */
    public void CheckGroupAllSelected(ImageItem model) {
        int i = groupList.indexOf(new IndividualGroup(model.getImageItemGrpTag()));
        if (i != -1) {

            List<ImageItem> groupImages = ((IndividualGroup) groupList.get(i)).getIndividualGrpOfDupes();

            // The title row is found by its tag text; -1 leaves the rows untouched and only the
            // flag changes.
            int titlePosition = getIndexOf(model.getImageItemGrpTag() + "");
            IndividualGroup individualGroup = (IndividualGroup) groupList.get(i);

            // containsAll compares by ImageItem equality; because selectedList holds the same
            // instances as the group, a ticked image matches itself.
            if (!selectedList.containsAll(groupImages)) {
                individualGroup.setGroupSetCheckBox(false);
                if (titlePosition != -1) {
                    if (itemList.get(titlePosition) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) itemList.get(titlePosition);
                        titleModel.setSelected(false);
                        itemList.set(titlePosition, titleModel);
                        duplicateImageAdapter.notifyItemChanged(titlePosition);
                    }
                }
            } else {
                individualGroup.setGroupSetCheckBox(true);

                if (titlePosition != -1) {
                    if (itemList.get(titlePosition) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) itemList.get(titlePosition);
                        titleModel.setSelected(true);
                        itemList.set(titlePosition, titleModel);
                        duplicateImageAdapter.notifyItemChanged(titlePosition);
                    }
                }
            }
            groupList.set(i, individualGroup);
        }

        CheckAllSelectedOrNot();

    }

    /**
     * Shows the no-data layout when the adapter's list is empty, as after a filter that matches
     * nothing or after deleting every group.
     */
    public void CheckNoData() {
        if (duplicateImageAdapter.getAdapterList().size() > 0) {
            exactBinding.rlNoData.setVisibility(View.GONE);
        } else {
            exactBinding.rlNoData.setVisibility(View.VISIBLE);
            exactBinding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps images whose day falls within the range, both ends included, compared by GetOnlyDate.
     * Groups with no match are dropped and titles keep their group tags. Callers
     * clear itemList first.
     */
    public void CustomFilterList(long startTime, long endTime) {

        for (int k = 0; k < groupList.size(); k++) {
            List<ImageItem> sublist = new ArrayList<>();

            for (int i = 0; i < ((IndividualGroup) groupList.get(k)).getIndividualGrpOfDupes().size(); i++) {
                ImageItem model = ((IndividualGroup) groupList.get(k)).getIndividualGrpOfDupes().get(i);

                // All three values go through GetOnlyDate, so the time of day is ignored on each.
                if (AppConstants.GetOnlyDate(model.getDateAndTime()) >= AppConstants.GetOnlyDate(startTime) && AppConstants.GetOnlyDate(model.getDateAndTime()) <= AppConstants.GetOnlyDate(endTime)) {
                    sublist.add(model);
                }
            }

            // A group with no matching image gets no title row at all.
            if (sublist.size() > 0) {
                itemList.add(new TitleModel(((IndividualGroup) groupList.get(k)).getGroupTag() + "", false));
                itemList.addAll(sublist);
            }
        }
        duplicateImageAdapter.setList(itemList);
    }

    /**
     * Keeps images dated on or after the given day. Titles keep their tags as in CustomFilterList.
     */
    public void SingleDateFilterList(long startTime) {

        for (int k = 0; k < groupList.size(); k++) {

            List<ImageItem> sublist = new ArrayList<>();

            for (int i = 0; i < ((IndividualGroup) groupList.get(k)).getIndividualGrpOfDupes().size(); i++) {

                ImageItem model = ((IndividualGroup) groupList.get(k)).getIndividualGrpOfDupes().get(i);

                // There is no upper bound: every later date passes.
                if (AppConstants.GetOnlyDate(model.getDateAndTime()) >= AppConstants.GetOnlyDate(startTime)) {
                    sublist.add(model);
                }

            }

            if (sublist.size() > 0) {
                itemList.add(new TitleModel(((IndividualGroup) groupList.get(k)).getGroupTag() + "", false));
                itemList.addAll(sublist);
            }
        }

        duplicateImageAdapter.setList(itemList);
    }

    /**
     * Swaps the bottom bar between its select and next states and shows the count and byte total.
     * Example: two images of 1,000 and 2,500 bytes give the title "(2) Select" and selectedSize
     * 3,500, shown through AppConstants.formatSize.
     */
    public void VisibleNext() {
        if (selectedList.size() > 0) {
            exactBinding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            exactBinding.llBottomLayout.llSelect.setVisibility(View.GONE);
            exactBinding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            exactBinding.toolbar.txtTitle.setText("(" + selectedList.size() + ") Select");
        } else {
            // Zeroing here resets the running total whenever nothing is ticked, whatever the adds
            // and subtracts left behind.
            selectedSize = 0;
            exactBinding.llBottomLayout.llNext.setVisibility(View.GONE);
            exactBinding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            exactBinding.toolbar.txtTitle.setText("Exact Images");
        }
    }

    /**
     * Position of the first title row whose name equals the text, or -1 if no such title is shown.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) instanceof TitleModel) {
                if (((TitleModel) itemList.get(i)).getGroupName().equals(groupName)) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Runs in the background: hashes every image and groups the files that share an MD5 checksum.
    public Boolean scanImages(DialogProgressBinding binding, List md5List, List finalResult, Dialog dialog) {

        // Reads every image row, newest modification first; only the DATA path column is used
        // below. A null cursor makes getCount throw, which sends the scan to the subscriber's
        // error branch. The method returns false in every case and onScanFinished ignores the
        // value; its work lies in what it adds to groupList and itemList.
        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.SIZE}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // Row count taken before the loop and used as the progress total.
        int count = cursor.getCount();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setMax(100);
                binding.txtTotal.setText("/" + count + ")");
            }
        });

        // The pause flag is checked once per row, so a pause takes effect after the current file.
        // Files already hashed are still grouped. Leaving the screen disposes the scan, which ends
        // the loop the same way; the cursor is closed only here, by the thread that reads it.
        while (cursor.moveToNext() && !isPaused && !compositeDisposable.isDisposed()) {
            try {
                String imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                String fileMd5 = new MD5Checksum().getMd5OfFile(imgPath);
                MD5ChecksumWithImagePath checksumWithImagePath = new MD5ChecksumWithImagePath();
                checksumWithImagePath.setMd5Checksum(fileMd5);
                // The checksum goes into md5List before the other fields are read, so a row that
                // fails later still counts toward its checksum's frequency.
                md5List.add(fileMd5);

                checksumWithImagePath.setFilePath(imgPath);
                checksumWithImagePath.setImageResolution(AppConstants.getImageResolution(imgPath));
                checksumWithImagePath.setDateAndTime(AppConstants.getDateAndTime(imgPath));

                finalResult.add(checksumWithImagePath);

                // Incremented on the io thread; the posted runnable shows whatever value it has
                // when the runnable runs.
                scannedCount++;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.txtRunning.setText("(" + scannedCount);
                        // Percent done; count is at least one here because a row was read.
                        // Example: 37 of 200 rows gives 3700 / 200 = 18.
                        binding.progressBar.setProgress(scannedCount * 100 / count);
                        Log.d("TAG", "run: " + checksumWithImagePath);
                    }
                });

            } catch (Exception e) {
                // A row that fails is skipped and the scan goes on with the next one.
                e.printStackTrace();
            }
        }
        if (cursor != null)
            cursor.close();

        // The scan runs on an io thread, so the dialog is dismissed on the UI thread. A screen
        // left mid-scan has had its windows taken down with it, so its dialog is no longer there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) dialog.dismiss();
            }
        });


        // Cleared before grouping so groupList holds only this scan's groups; itemList is only
        // appended to here.
        groupList.clear();
        try {

            // Each distinct checksum is visited once; HashSet order is unspecified, so tags do not
            // follow scan order.
            Set<String> uniqueChecksums = new HashSet<>(md5List);
            int tag = 0;
            for (String checksum : uniqueChecksums) {
                // Only checksums seen more than once become candidates; Collections.frequency
                // walks the whole md5List for each distinct checksum.
                if (Collections.frequency(md5List, checksum) > 1) {
                    // the tag is only used up when a group is actually kept
                    int groupTag = tag + 1;
                    try {
                        // Example: checksum A with three listed files gets tag 1; B, whose second
                        // file has zero size, returns one row and is skipped, leaving the tag at
                        // 1; C then gets tag 2.
                        List<ImageItem> groupImages = linearSearch(finalResult, checksum, groupTag);
                        Log.d("TAG", "LoadExactImages: groupImages " + groupImages.size());
                        // A group needs at least two listed images; fewer come back when files
                        // have zero size or share a path.
                        if (groupImages.size() <= 1) {
                            continue;
                        }
                        IndividualGroup individualGroup = new IndividualGroup();
                        individualGroup.setGroupSetCheckBox(false);
                        individualGroup.setGroupTag(groupTag);
                        individualGroup.setIndividualGrpOfDupes(groupImages);

                        groupList.add(individualGroup);

                        // The title's name is the tag as text, which getIndexOf matches and
                        // onGroupCheckChange parses back.
                        itemList.add(new TitleModel(groupTag + "", false));
                        itemList.addAll(groupImages);
                        Log.e("SearchExactDuplicates", "grouped duplicates: " + groupList.size());

                    } catch (ArrayIndexOutOfBoundsException e) {
                        try {
                            e.printStackTrace();
                        } catch (ArrayIndexOutOfBoundsException ignored) {
                        }

                    }
                    tag = groupTag;

                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Runs on the main thread after the scan; the adapter is told the whole list changed because
     * scanImages appended rows without notifying it. It also sets SplashActivity.isRate.
     */
    public void onScanFinished(Boolean result) {
        SplashActivity.isRate = true;
        duplicateImageAdapter.notifyDataSetChanged();
        CheckNoData();
    }

    @Override
    public void onClick(View view) {

        // Needs at least one ticked image. DeleteDialog gets the live selection, groups, rows and
        // byte total; when it reports a deletion, selectedSize takes its returned value and
        // itemList is rebuilt from groupList.
        if (view.getId() == R.id.cardCleanUp) {
            if (selectedList.size() > 0 && duplicateImageAdapter != null) {
                new DeleteDialog(this, selectedList, groupList, itemList, selectedSize, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean deleted, long totalFileSize) {
                        if (deleted) {
                            selectedSize = totalFileSize;
                            // setAllList rebuilds every group's rows, so a date filter in effect
                            // is no longer applied to the list.
                            setAllList();
                            VisibleNext();
                            CheckNoData();
                        }
                    }
                }, AppConstants.DUPLICATE).show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exactBinding = DataBindingUtil.setContentView(this, R.layout.activity_exact);

        // Picks the ad helper by the stored counter's parity, and only the even branch stores a
        // new value. Example: counter 4 uses AdAppodeal and stores 5; counter 5 uses AdApplovin
        // and stores nothing.
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            RelativeLayout BannerContainer = findViewById(R.id.fl_adplaceholder);
            new AdAppodeal(BannerContainer, ExactImageActivity.this);
            AdAppodeal.FullscreenAd_Counter(ExactImageActivity.this);

        } else {
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.fl_adplaceholder), ExactImageActivity.this);
            adApplovin.FullscreenAd_Counter(ExactImageActivity.this);
        }

        // setAdapter must run before LoadExactImages, because the scan fills the adapter's
        // itemList and onScanFinished notifies the adapter.
        setToolbar();
        setAdapter();
        LoadExactImages();
        Clicks();

        // The calendars and filter defaults are set after the scan starts; only FilterDialogShow
        // reads them, and only from the menu.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        moreThanThreeYearFilter = 0;
        lastTwelveMonthFilter = 0;
        lastTwoYearFilter = 0;
        lastThreeYearFilter = 0;
        lastSixMonthFilter = 0;
        dateGroup = 0;

        // Both filter dates start at today's date-only value.
        filterStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        filterEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());

        startCalendar.setTimeInMillis(filterStartDate);
        endCalendar.setTimeInMillis(filterEndDate);

    }

    @Override
    public void onDestroy() {
        // Disposing ends a running scan's loop, which then closes its own cursor.
        if (compositeDisposable != null) compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Keeps the four items for later visibility changes; they are null until this runs, and
        // the callbacks that toggle them assume it has.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        filterMenuItem = menu.findItem(R.id.filterIcon);
        filterGroupMenuItem = menu.findItem(R.id.filter_groupIcon);
        selectAllMenuItem = menu.findItem(R.id.selectAll);
        unselectAllMenuItem = menu.findItem(R.id.unselectAll);
        selectAllMenuItem.setVisible(false);
        filterGroupMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch returns true, so each menu item counts as handled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.unselectAll) {
            selectAllMenuItem.setVisible(true);
            unselectAllMenuItem.setVisible(false);
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) itemList.get(i);
                    titleModel.setSelected(true);
                    itemList.set(i, titleModel);
                    duplicateImageAdapter.notifyItemChanged(i);
                } else {
                    ImageItem model = (ImageItem) itemList.get(i);
                    if (!model.isImageCheckBox()) {
                        model.setImageCheckBox(true);
                        itemList.set(i, model);
                        duplicateImageAdapter.notifyItemChanged(i);

                        selectedList.add(model);
                        selectedSize = selectedSize + model.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.selectAll) {
            selectAllMenuItem.setVisible(false);
            unselectAllMenuItem.setVisible(true);
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) itemList.get(i);
                    titleModel.setSelected(false);
                    itemList.set(i, titleModel);
                    duplicateImageAdapter.notifyItemChanged(i);
                } else {
                    ImageItem model = (ImageItem) itemList.get(i);
                    if (model.isImageCheckBox()) {
                        model.setImageCheckBox(false);
                        itemList.set(i, model);
                        duplicateImageAdapter.notifyItemChanged(i);

                        selectedList.remove(model);
                        selectedSize = selectedSize - model.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.filterIcon) {
            // Both filter items open the same sheet once the adapter exists.
            if (duplicateImageAdapter != null) FilterDialogShow();
        } else if (item.getItemId() == R.id.filter_groupIcon) {
            if (duplicateImageAdapter != null) FilterDialogShow();
        }

        return true;
    }

    /**
     * Clears and rebuilds itemList from every group in groupList, each title unticked; used after
     * a deletion. Image ticks stay as they are on the shared ImageItem objects.
     */
    public void setAllList() {
        itemList.clear();
        for (int i = 0; i < groupList.size(); i++) {
            IndividualGroup group = (IndividualGroup) groupList.get(i);
            itemList.add(new TitleModel(group.getGroupTag() + "", false));
            Log.d("TAG", "setAllList: " + group.getGroupTag());
            List<ImageItem> list = group.getIndividualGrpOfDupes();
            itemList.addAll(list);
        }
        duplicateImageAdapter.setList(itemList);
    }

}
