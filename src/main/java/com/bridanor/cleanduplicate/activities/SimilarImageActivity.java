/*
 * Finds groups of visually similar images on the device and lets the user select and delete them.
 * loadData shows a progress dialog and, on the io scheduler, reads each media-store image path,
 * decodes a small copy and records its RGB values. onImagesLoaded then runs fetchGroup on the main
 * thread, which turns those values into groupList and a flat displayList of headers and images.
 * The adapter shows displayList in a three-column grid, and the check callbacks keep
 * selectedItems, selectedSize, the group flags and the bottom bar in step. Deleting and date
 * filtering both rebuild displayList from groupList.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.DuplicateImageAdapter;
import com.bridanor.cleanduplicate.bottomsheet.DeleteDialog;
import com.bridanor.cleanduplicate.bottomsheet.FilterBottomSheet;
import com.bridanor.cleanduplicate.bottomsheet.OpenItemBottomSheet;
import com.bridanor.cleanduplicate.databinding.ActivitySimilarBinding;
import com.bridanor.cleanduplicate.databinding.DialogProgressBinding;
import com.bridanor.cleanduplicate.model.ImageItem;
import com.bridanor.cleanduplicate.model.IndividualGroup;
import com.bridanor.cleanduplicate.model.RgbObj;
import com.bridanor.cleanduplicate.model.RgbValueAndPath;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.RgbValue;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

public class SimilarImageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set by the progress dialog's pause button on the main thread and read by the scan loop on
     * the io thread before each row.
     */
    boolean isLoadPaused = false;
    /**
     * Created in setAdapter over displayList; fetchGroup and the filter methods call it, so
     * setAdapter must run before any scan result arrives.
     */
    DuplicateImageAdapter adapter;
    /**
     * Sum of getSizeOfTheFile over selectedItems, changed on each check and uncheck; VisibleNext
     * sets it to zero whenever the selection becomes empty.
     */
    long selectedSize = 0;
    /**
     * Flat rows for the grid: each TitleModel header, named by its group's tag as text, is
     * followed by that group's shown ImageItems. Code below casts any row that is not a TitleModel
     * to ImageItem, so only these two types may be added.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    ArrayList<ImageItem> selectedItems = new ArrayList<>();
    /**
     * Every group kept by fetchGroup, each holding two or more images when created; displayList is
     * rebuilt from it after a delete and after each filter.
     */
    List<IndividualGroup> groupList = new ArrayList<>();
    CompositeDisposable disposables = new CompositeDisposable();
    Cursor cursor;
    ActivitySimilarBinding binding;
    /**
     * Filter sheet state, kept so the sheet reopens with the user's last choices and passed back
     * in by FilterDialogShow.
     */
    boolean isDateRangeFilter = false;
    long filterStartDate, filterEndDate;
    Calendar startCalendar, endCalendar;
    long lastSixMonthFilter, lastTwelveMonthFilter;
    long lastTwoYearFilter;
    long lastThreeYearFilter;
    int filterSelection = -1;
    long moreThanThreeYearFilter;
    /**
     * Found in onCreateOptionsMenu and null until then, so methods that toggle these items need
     * the menu built first.
     */
    MenuItem menuFilterByDate, menuSelectAll, menuDeselectAll, menuFilter;
    /**
     * Rows read so far in the current scan, written on the io thread and read by the progress
     * runnables on the main thread.
     */
    int scannedCount = 0;

    /**
     * Reads the stored ad count: an even count is raised by one and loads the first helper's
     * banner and fullscreen counter, while an odd count loads the second helper and is left
     * unchanged here. setAdapter runs before loadData because grouping posts to the adapter; the
     * filter fields are set after loadData since they are read only when the filter sheet opens.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_similar);
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.adLayout), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.adLayout), this);
            adApplovin.FullscreenAd_Counter(this);
        }
        setToolbar();
        setAdapter();
        loadData();
        Clicks();
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.lastSixMonthFilter = 0;
        this.lastTwelveMonthFilter = 0;
        this.lastTwoYearFilter = 0;
        this.lastThreeYearFilter = 0;
        this.moreThanThreeYearFilter = 0;
        this.filterSelection = 0;
        // Both dates start at today's GetOnlyDate value, so FilterDialogShow seeds the start
        // calendar from filterStartDate rather than from its six-month fallback.
        this.filterStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        this.filterEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        this.startCalendar.setTimeInMillis(this.filterStartDate);
        this.endCalendar.setTimeInMillis(this.filterEndDate);
    }

    /**
     * Only the clean-up card is wired here; onClick handles its taps.
     */
    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * With at least one image selected, opens the delete sheet over the shared selectedItems,
     * groupList and displayList. On a confirmed delete the callback takes the size the sheet
     * reports as the new selectedSize, rebuilds displayList from groupList and refreshes the
     * bottom bar and the empty view. With nothing selected the tap does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + this.selectedItems.size());
            if (this.selectedItems.size() > 0) {
                if (this.adapter != null) {
                    new DeleteDialog(this, this.selectedItems, this.groupList, this.displayList, this.selectedSize, new DeleteDialog.DeleteItems() {
                        public void OnItemDelete(boolean isDelete, long size) {
                            if (isDelete) {
                                SimilarImageActivity.this.selectedSize = size;
                                SimilarImageActivity.this.setAllList();
                                SimilarImageActivity.this.VisibleNext();
                                SimilarImageActivity.this.CheckNoData();
                            }
                        }
                    }, AppConstants.DUPLICATE).show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * The action bar's own title is cleared so only txtTitle shows; VisibleNext later swaps that
     * text for the selection count and back.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.txtTitle.setText("Similar Images");
    }

    /**
     * Builds the adapter over displayList itself and installs three callbacks: opening a tapped
     * image, checking a whole group from its header, and checking one image.
     */
    private void setAdapter() {
        adapter = new DuplicateImageAdapter(this, displayList, new DuplicateImageAdapter.ItemUncheckedListener() {
            // Header rows are ignored here; only an image row opens in the detail sheet.
            public void OnItemClick(int position) {
                if (SimilarImageActivity.this.displayList.get(position) instanceof ImageItem) {
                    new OpenItemBottomSheet(SimilarImageActivity.this, (ImageItem) SimilarImageActivity.this.displayList.get(position), true).show(SimilarImageActivity.this.getSupportFragmentManager(), "");
                }
            }

            // The header's group name is parsed back to its int tag and looked up in groupList
            // through indexOf on a new IndividualGroup of that tag, so the lookup relies on that
            // class's equality. Each image row after the header is set to the new state; when
            // checking, a row already checked is not added to selectedItems or selectedSize again.
            public void onGroupCheckChange(int groupPosition, boolean isChecked) {
                if (SimilarImageActivity.this.displayList.get(groupPosition) instanceof TitleModel) {
                    int index = SimilarImageActivity.this.groupList.indexOf(new IndividualGroup(Integer.parseInt(((TitleModel) SimilarImageActivity.this.displayList.get(groupPosition)).getGroupName())));
                    if (index != -1) {
                        List<ImageItem> groupItems = SimilarImageActivity.this.groupList.get(index).getIndividualGrpOfDupes();
                        // The group's shown images follow its header; the walk stops at the next
                        // header or the end of the list.
                        for (int i = 0; i < groupItems.size() && groupPosition + 1 < SimilarImageActivity.this.displayList.size() && SimilarImageActivity.this.displayList.get(groupPosition + 1) instanceof ImageItem; i++) {
                            // The pre-increment moves groupPosition itself forward, so the loop's
                            // bound checks always look at the row after the one just handled.
                            int childIndex = ++groupPosition;
                            if (SimilarImageActivity.this.displayList.get(childIndex) instanceof ImageItem) {
                                ImageItem item = (ImageItem) SimilarImageActivity.this.displayList.get(childIndex);
                                if (isChecked) {
                                    if (!item.isImageCheckBox()) {
                                        SimilarImageActivity.this.selectedItems.add(item);
                                        SimilarImageActivity.this.selectedSize += item.getSizeOfTheFile();
                                        SimilarImageActivity.this.VisibleNext();
                                    }
                                } else {
                                    SimilarImageActivity.this.selectedItems.remove(item);
                                    SimilarImageActivity.this.selectedSize -= item.getSizeOfTheFile();
                                    SimilarImageActivity.this.VisibleNext();
                                }
                                // The flag is written even when unchanged, and each row is redrawn
                                // on its own rather than the whole list.
                                item.setImageCheckBox(isChecked);
                                SimilarImageActivity.this.displayList.set(childIndex, item);
                                SimilarImageActivity.this.adapter.notifyItemChanged(childIndex);
                            }
                        }
                        // The group flag is computed over the group's full member list, not only
                        // the rows shown; CheckAllModelList counts an empty list as all checked.
                        boolean isAllChecked = SimilarImageActivity.this.CheckAllModelList(groupItems);
                        IndividualGroup group = SimilarImageActivity.this.groupList.get(index);
                        group.setGroupSetCheckBox(isAllChecked);
                        SimilarImageActivity.this.groupList.set(index, group);
                    }
                    // Runs even when no group matched the tag, so the select menu items are
                    // refreshed either way.
                    SimilarImageActivity.this.CheckAllSelectedOrNot();
                }
            }

            // The row's current flag decides the branch: true adds the row and its size to the
            // selection, false removes them.
            public void onItemCheckChange(int position) {
                if (SimilarImageActivity.this.displayList.get(position) instanceof ImageItem) {
                    ImageItem item = (ImageItem) SimilarImageActivity.this.displayList.get(position);
                    if (item.isImageCheckBox()) {
                        SimilarImageActivity.this.selectedItems.add(item);
                        SimilarImageActivity.this.selectedSize += item.getSizeOfTheFile();
                    } else {
                        SimilarImageActivity.this.selectedItems.remove(item);
                        SimilarImageActivity.this.selectedSize -= item.getSizeOfTheFile();
                    }
                    SimilarImageActivity.this.VisibleNext();
                    // After the selection changes, the header is re-marked from whether the whole
                    // group is now selected.
                    SimilarImageActivity.this.CheckGroupAllSelected(item);
                }
            }
        });
        // Any row whose view type is not 1 spans all three columns and type 1 rows take one each;
        // a non-1 row followed by four type-1 rows lays out as one full line, a line of three
        // cells, then a line with one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                return SimilarImageActivity.this.adapter.getItemViewType(position) != 1 ? 3 : 1;
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * Consumes the list it is given: each pass takes the first remaining entry as the seed,
     * collects every non-null entry whose RGB values RgbCompare accepts against the seed's, and
     * removes those entries. The seed is compared with itself too, so it joins its own set when
     * RgbCompare accepts identical values. Sets of two or more become a group whose header and
     * items are appended to displayList; a lone match is dropped.
     */
    private void fetchGroup(List<RgbValueAndPath> rgbValueAndPathList) {
        int tagNumFinal = 0;
        while (rgbValueAndPathList.size() > 0) {
            ArrayList matchedPaths = new ArrayList();
            ArrayList<ImageItem> dupeImages = new ArrayList<>();
            List<RgbObj> currentImageRgbValue = rgbValueAndPathList.get(0).getListOfPixelsRgbValue();
            // Tags advance only when a group is kept, so kept groups are numbered 1, 2, 3 with no
            // gaps: if the first seed matches nothing it tries tag 1 and is dropped, and the next
            // kept set also gets tag 1.
            int tag = tagNumFinal + 1;
            for (int i = 0; i < rgbValueAndPathList.size(); i++) {
                if (rgbValueAndPathList.get(i) != null && AppConstants.RgbCompare(currentImageRgbValue, rgbValueAndPathList.get(i).getListOfPixelsRgbValue())) {
                    ImageItem model = new ImageItem();
                    model.setImage(rgbValueAndPathList.get(i).getFilePath());
                    model.setImageName(new File(rgbValueAndPathList.get(i).getFilePath()).getName());
                    model.setImageCheckBox(false);
                    // The recorded position is the index within the list as it stands during this
                    // pass, and the list shrinks after every pass.
                    model.setPosition(i);
                    model.setImageItemGrpTag(tag);
                    model.setSizeOfTheFile(AppConstants.getFileSize(rgbValueAndPathList.get(i).getFilePath()));
                    model.setImageResolution(rgbValueAndPathList.get(i).getImageResolution());
                    model.setDateAndTime(rgbValueAndPathList.get(i).getDateAndTime());
                    dupeImages.add(model);
                    matchedPaths.add(rgbValueAndPathList.get(i));
                }
            }
            // removeAll drops every entry equal to a matched one, so the next pass starts from a
            // new first entry.
            rgbValueAndPathList.removeAll(matchedPaths);
            if (dupeImages.size() > 1) {
                IndividualGroup model = new IndividualGroup();
                model.setGroupTag(tag);
                model.setIndividualGrpOfDupes(dupeImages);
                this.groupList.add(model);
                this.displayList.add(new TitleModel("" + tag, false));
                this.displayList.addAll(dupeImages);
                this.adapter.notifyDataSetChanged();
                tagNumFinal = tag;
            }
        }
        Log.d("TAG", "loadData: " + this.groupList.size());
    }

    /**
     * Shows a non-cancellable progress dialog with a transparent window background, then starts
     * the scan; the dialog and its binding are handed to the background work so it can update and
     * close them.
     */
    @SuppressLint({"ResourceType"})
    public void loadData() {

        final ArrayList<RgbValueAndPath> rgbValueAndPathList = new ArrayList<>();

        Log.d("TAG", "loadData: Start ");

        final Dialog dialog = new Dialog(this);
        final DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only a flag is set here; the scan loop sees it before its next row and stops.
                isLoadPaused = true;
            }
        });

        // The counter is reset so the progress text and bar begin from zero for this scan.
        scannedCount = 0;

        // The scan runs on the io scheduler and grouping runs back on the main thread. Adding the
        // subscription to disposables lets onDestroy stop delivery after the activity is gone. A
        // failed scan, e.g. with no cursor from the media store, closes the dialog and tells the
        // user that storage access is needed.
        disposables.add(Observable.fromCallable(new Callable() {
            public final Object call() {
                return SimilarImageActivity.this.loadImagesInBackground(progressBinding, rgbValueAndPathList, dialog);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public final void accept(Object obj) {
                SimilarImageActivity.this.onImagesLoaded(rgbValueAndPathList, (Boolean) obj);
            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable error) {
                dialog.dismiss();
                Toast.makeText(SimilarImageActivity.this, R.string.permision_storage, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Runs on the io thread, so each view change goes through runOnUiThread. Entries are appended
     * to the caller's list, which onImagesLoaded later consumes; the Boolean result is always
     * false and grouping does not depend on it.
     */
    public Boolean loadImagesInBackground(DialogProgressBinding progressBinding, ArrayList<RgbValueAndPath> rgbValueAndPathList, Dialog dialog) {
        // The cursor is kept in a field, but only this scan reads and closes it. Leaving the screen
        // disposes the scan, which ends the loop below.
        this.cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name"}, null, null, null);
        // getColumnIndexOrThrow throws if the path column is absent, which ends the scan in the
        // error consumer.
        int columnIndex = this.cursor.getColumnIndexOrThrow("_data");
        // total is the cursor's row count; the progress runnable that divides by it is posted only
        // after a row has moved, so an empty cursor never reaches the division.
        int total = this.cursor.getCount();

        runOnUiThread(new Runnable() {
            public void run() {
                // The bar works in percent, from 0 to 100, rather than in rows.
                progressBinding.progressBar.setMax(100);
                progressBinding.txtTotal.setText("/" + total + ")");
            }
        });

        // The pause button only sets a flag, which is checked before each row. Stopping early
        // still hands the partial list to onImagesLoaded, so only the images scanned so far are
        // grouped. A disposed scan stops the same way, after the current row.
        while (this.cursor.moveToNext() && !this.isLoadPaused && !this.disposables.isDisposed()) {
            try {
                String filePath = this.cursor.getString(columnIndex);
                String imgRes = AppConstants.getImageResolution(filePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding at one eighth of each side keeps memory low: a 4000 by 3000 photo
                // decodes to about 500 by 375.
                options.inSampleSize = 8;
                Bitmap decodedBitmap = BitmapFactory.decodeFile(filePath, options);
                // Files that fail to decode, and images under 96 pixels on either side after that
                // decode (about 768 at full size), are skipped. The rest are stretched to 256 by
                // 256 so every RgbValue list is taken from the same pixel grid, whatever the
                // aspect ratio.
                if (decodedBitmap != null && decodedBitmap.getWidth() >= 96 && decodedBitmap.getHeight() >= 96) {
                    Bitmap resized = Bitmap.createScaledBitmap(decodedBitmap, 256, 256, true);
                    RgbValue rgb = new RgbValue();
                    RgbValueAndPath rgbValueAndPath = new RgbValueAndPath();
                    rgbValueAndPath.setListOfPixelsRgbValue(rgb.getRgbValue(resized));
                    rgbValueAndPath.setFilePath(filePath);
                    rgbValueAndPath.setImageResolution(imgRes);
                    rgbValueAndPath.setDateAndTime(AppConstants.getDateAndTime(filePath));
                    rgbValueAndPathList.add(rgbValueAndPath);
                }
                // Skipped images still count as scanned, so progress follows cursor rows rather
                // than kept images; a row that throws is not counted.
                scannedCount++;
                runOnUiThread(new Runnable() {
                    public void run() {
                        progressBinding.txtRunning.setText("(" + scannedCount);
                        // Percent done uses integer math: 37 of 200 rows gives 3700 / 200 = 18.
                        // The runnable reads the field when it runs, so the shown count can jump
                        // by more than one.
                        progressBinding.progressBar.setProgress(scannedCount * 100 / total);
                    }
                });
            } catch (Exception e) {
                // A row that throws is logged and skipped, and the loop moves on to the next row.
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    if (this.cursor != null) {
                        this.cursor.close();
                    }
                    ex.printStackTrace();
                }
            }
        }
        // Closed here however the loop ended: out of rows, paused or disposed.
        if (this.cursor != null) {
            this.cursor.close();
        }
        runOnUiThread(new Runnable() {
            public void run() {
                // A screen left mid-scan has had its windows taken down with it, so its dialog is
                // no longer there to dismiss.
                if (!isDestroyed()) dialog.dismiss();
            }
        });
        return false;
    }

    /**
     * Runs on the main thread once the scan returns, including after a pause, so only the images
     * scanned so far are grouped. It also sets SplashActivity's static isRate flag and shows the
     * empty view when no group was kept.
     */
    public void onImagesLoaded(ArrayList<RgbValueAndPath> rgbValueAndPathList, Boolean result) {
        fetchGroup(rgbValueAndPathList);
        SplashActivity.isRate = true;
        adapter.notifyDataSetChanged();
        CheckNoData();
    }

    /**
     * If any group is not fully checked, select-all is hidden and deselect-all shown; only when
     * every group is checked, or groupList is empty, is it the other way round. The menu items
     * must exist before this runs.
     */
    public void CheckAllSelectedOrNot() {
        if (this.groupList.stream().filter(individualGroup -> !individualGroup.isGroupSetCheckBox()).findFirst().orElse(null) != null) {
            this.menuSelectAll.setVisible(false);
            this.menuDeselectAll.setVisible(true);
            return;
        }
        this.menuSelectAll.setVisible(true);
        this.menuDeselectAll.setVisible(false);
    }

    /**
     * True when no item in the list is unchecked, which includes an empty list.
     */
    public boolean CheckAllModelList(List<ImageItem> itemList) {
        return itemList.stream().filter(item -> !item.isImageCheckBox()).findFirst().orElse(null) == null;
    }

    /**
     * Finds the item's group by its tag and the group's header in displayList, then sets the group
     * flag and the header's selected state to whether every member of the group is in
     * selectedItems. If no header with that tag is in displayList, only the group flag changes.
     */
    public void CheckGroupAllSelected(ImageItem item) {
        int i = this.groupList.indexOf(new IndividualGroup(item.getImageItemGrpTag()));
        if (i != -1) {
            List<ImageItem> groupItems = this.groupList.get(i).getIndividualGrpOfDupes();
            // Headers are named by the tag as text, so the tag is turned into a string for the
            // search.
            int index = getIndexOf("" + item.getImageItemGrpTag());
            IndividualGroup group = this.groupList.get(i);
            // The header and the group's own flag are marked selected only when every item of the
            // group is in selectedItems.
            if (this.selectedItems.containsAll(groupItems)) {
                group.setGroupSetCheckBox(true);
                if (index != -1 && (this.displayList.get(index) instanceof TitleModel)) {
                    TitleModel titleModel = (TitleModel) this.displayList.get(index);
                    titleModel.setSelected(true);
                    this.displayList.set(index, titleModel);
                    this.adapter.notifyItemChanged(index);
                    return;
                }
                return;
            }
            group.setGroupSetCheckBox(false);
            if (index != -1 && (this.displayList.get(index) instanceof TitleModel)) {
                TitleModel titleModel = (TitleModel) this.displayList.get(index);
                titleModel.setSelected(false);
                this.displayList.set(index, titleModel);
                this.adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Linear search for the first header whose name equals groupName; returns -1 when none
     * matches.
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
     * Switches the bottom bar between its two states: with a selection it shows the clean-up row,
     * the formatted size and a title such as (3) Select; with none it shows the select row,
     * restores the screen title and zeroes selectedSize.
     */
    public void VisibleNext() {
        if (this.selectedItems.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(this.selectedSize));
            binding.toolbar.txtTitle.setText("(" + this.selectedItems.size() + ") Select");
            return;
        }
        this.selectedSize = 0;
        binding.llBottomLayout.llNext.setVisibility(View.GONE);
        binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("Similar Images");
    }

    /**
     * Inflates the filter menu and keeps its items; select-all and the plain filter item start
     * hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_filter, menu);
        this.menuFilterByDate = menu.findItem(R.id.date_filter);
        this.menuFilter = menu.findItem(R.id.filter);
        this.menuSelectAll = menu.findItem(R.id.Media_Select);
        this.menuDeselectAll = menu.findItem(R.id.Media_DeSelect);
        this.menuSelectAll.setVisible(false);
        this.menuFilter.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every branch ends by returning true, so the menu event is treated as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.Media_Select) {
            this.menuSelectAll.setVisible(false);
            this.menuDeselectAll.setVisible(true);
            for (int i = 0; i < this.displayList.size(); i++) {
                if (this.displayList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) this.displayList.get(i);
                    titleModel.setSelected(false);
                    this.displayList.set(i, titleModel);
                    this.adapter.notifyItemChanged(i);
                } else {
                    ImageItem childModel = (ImageItem) this.displayList.get(i);
                    if (childModel.isImageCheckBox()) {
                        childModel.setImageCheckBox(false);
                        this.displayList.set(i, childModel);
                        this.adapter.notifyItemChanged(i);
                        this.selectedItems.remove(childModel);
                        this.selectedSize -= childModel.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.date_filter) {
            if (this.adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.filter) {
            if (this.adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.Media_DeSelect) {
            this.menuSelectAll.setVisible(true);
            this.menuDeselectAll.setVisible(false);
            for (int j = 0; j < this.displayList.size(); j++) {
                if (this.displayList.get(j) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) this.displayList.get(j);
                    titleModel.setSelected(true);
                    this.displayList.set(j, titleModel);
                    this.adapter.notifyItemChanged(j);
                } else {
                    ImageItem childModel = (ImageItem) this.displayList.get(j);
                    if (!childModel.isImageCheckBox()) {
                        childModel.setImageCheckBox(true);
                        this.displayList.set(j, childModel);
                        this.adapter.notifyItemChanged(j);
                        this.selectedItems.add(childModel);
                        this.selectedSize += childModel.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Clears displayList and rebuilds it from groupList with every header unselected, then hands
     * it to the adapter; onClick calls it after a confirmed delete.
     */
    public void setAllList() {
        this.displayList.clear();
        for (int i = 0; i < this.groupList.size(); i++) {
            IndividualGroup group = this.groupList.get(i);
            this.displayList.add(new TitleModel("" + group.getGroupTag(), false));
            this.displayList.addAll(group.getIndividualGrpOfDupes());
        }
        this.adapter.setList(this.displayList);
    }

    /**
     * Seeds the calendars from the stored filter dates, using GetSixMonth when no positive start
     * is stored, opens the filter sheet with the last choices, and applies the sheet's result in
     * its callback.
     */
    private void FilterDialogShow() {
        if (this.filterStartDate <= 0) {
            this.startCalendar.setTimeInMillis(AppConstants.GetSixMonth());
        } else {
            this.startCalendar.setTimeInMillis(this.filterStartDate);
        }
        this.endCalendar.setTimeInMillis(this.filterEndDate);

        FilterBottomSheet fb = new FilterBottomSheet(this, new FilterBottomSheet.FilterDate() {
            public void GetFilterDate(long start, long end, boolean isFilter, long sixMonths, long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int selectedIndex, long sizeBytes, boolean isReset) {
                // A reset puts both dates back to today and shows the date filter item; any other
                // result shows the plain filter item instead.
                if (isReset) {
                    SimilarImageActivity.this.filterStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    SimilarImageActivity.this.filterEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    SimilarImageActivity.this.menuFilterByDate.setVisible(true);
                    SimilarImageActivity.this.menuFilter.setVisible(false);
                } else {
                    SimilarImageActivity.this.menuFilterByDate.setVisible(false);
                    SimilarImageActivity.this.menuFilter.setVisible(true);
                }
                // The sheet's choices are stored whatever branch follows, so the next opening
                // restores them.
                SimilarImageActivity.this.lastSixMonthFilter = sixMonths;
                SimilarImageActivity.this.lastTwelveMonthFilter = twelveMonths;
                SimilarImageActivity.this.lastTwoYearFilter = twoYears;
                SimilarImageActivity.this.lastThreeYearFilter = threeYears;
                SimilarImageActivity.this.moreThanThreeYearFilter = moreThreeYears;
                SimilarImageActivity.this.filterSelection = selectedIndex;
                SimilarImageActivity.this.isDateRangeFilter = isFilter;
                // Three cases: a range filter keeps items between start and end; otherwise a
                // non-zero start keeps items from that day on; a zero start shows every group.
                if (isFilter) {
                    SimilarImageActivity.this.filterStartDate = start;
                    SimilarImageActivity.this.filterEndDate = end;
                    SimilarImageActivity.this.displayList.clear();
                    SimilarImageActivity.this.CustomFilterList(start, end);
                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(Long.valueOf(start)) + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(Long.valueOf(end)));
                } else if (start != 0) {
                    SimilarImageActivity.this.displayList.clear();
                    SimilarImageActivity.this.SingleDateFilterList(start);
                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(Long.valueOf(start)));
                } else {
                    SimilarImageActivity.this.displayList.clear();
                    SimilarImageActivity.this.AllFilterList();
                    Log.d("TAG", "GetFilterDate: ");
                }
                // Filtering clears the selection list, the items' check flags and the groups'
                // all-checked flags, and VisibleNext then resets selectedSize to zero.
                SimilarImageActivity.this.selectedItems.clear();
                SimilarImageActivity.this.groupList.forEach(group -> group.getIndividualGrpOfDupes().forEach(item -> item.setImageCheckBox(false)));
                SimilarImageActivity.this.groupList.forEach(group -> group.setGroupSetCheckBox(false));
                // With the selection just cleared, the menu shows deselect-all and hides
                // select-all.
                SimilarImageActivity.this.menuDeselectAll.setVisible(true);
                SimilarImageActivity.this.menuSelectAll.setVisible(false);
                SimilarImageActivity.this.VisibleNext();
                SimilarImageActivity.this.CheckNoData();
            }
        }, this.startCalendar, this.endCalendar, this.isDateRangeFilter, this.lastSixMonthFilter, this.lastTwelveMonthFilter, this.lastTwoYearFilter, this.lastThreeYearFilter, this.moreThanThreeYearFilter, this.filterSelection, false, 0L);
        fb.show(getSupportFragmentManager(), "");
    }

    /**
     * Appends every group to displayList without clearing it first; its caller clears the list
     * before calling.
     */
    public void AllFilterList() {
        for (int i = 0; i < this.groupList.size(); i++) {
            IndividualGroup group = this.groupList.get(i);
            this.displayList.add(new TitleModel("" + group.getGroupTag(), false));
            this.displayList.addAll(group.getIndividualGrpOfDupes());
        }
        this.adapter.setList(this.displayList);
    }

    /**
     * Counts the adapter's rows, headers included, so the empty view shows only when no row at all
     * is left.
     */
    public void CheckNoData() {
        if (this.adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
            return;
        }
        binding.rlNoData.setVisibility(View.VISIBLE);
        binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps, per group, the items whose date passed through GetOnlyDate is at or after the start
     * date passed through the same step; an item whose value equals the start's is kept because
     * the test is >=. Groups with no item left get no header, and groupList itself is not changed.
     */
    public void SingleDateFilterList(long startDate) {
        for (int i = 0; i < this.groupList.size(); i++) {
            ArrayList<Object> insertList = new ArrayList<>();
            for (int j = 0; j < this.groupList.get(i).getIndividualGrpOfDupes().size(); j++) {
                ImageItem imageItem = this.groupList.get(i).getIndividualGrpOfDupes().get(j);
                if (AppConstants.GetOnlyDate(imageItem.getDateAndTime()) >= AppConstants.GetOnlyDate(startDate)) {
                    insertList.add(imageItem);
                }
            }
            if (insertList.size() > 0) {
                // Headers in a filtered view keep their group's tag. A group may show with a
                // single surviving item.
                this.displayList.add(new TitleModel("" + this.groupList.get(i).getGroupTag(), false));
                this.displayList.addAll(insertList);
            }
        }
        this.adapter.setList(this.displayList);
    }

    /**
     * Works like SingleDateFilterList but with both bounds inclusive after GetOnlyDate, so an item
     * on the start day or on the end day is kept. Groups with no item in range are left out of
     * displayList, while groupList keeps every group for the next filter.
     */
    public void CustomFilterList(long startDate, long endDate) {
        for (int i = 0; i < this.groupList.size(); i++) {
            ArrayList<Object> finalList = new ArrayList<>();
            for (int j = 0; j < this.groupList.get(i).getIndividualGrpOfDupes().size(); j++) {
                ImageItem imageGroupItem = this.groupList.get(i).getIndividualGrpOfDupes().get(j);
                if (AppConstants.GetOnlyDate(imageGroupItem.getDateAndTime()) >= AppConstants.GetOnlyDate(startDate) && AppConstants.GetOnlyDate(imageGroupItem.getDateAndTime()) <= AppConstants.GetOnlyDate(endDate)) {
                    finalList.add(imageGroupItem);
                }
            }
            if (finalList.size() > 0) {
                this.displayList.add(new TitleModel("" + this.groupList.get(i).getGroupTag(), false));
                this.displayList.addAll(finalList);
            }
        }
        this.adapter.setList(this.displayList);
    }

    public void onDestroy() {
        // Disposing stops a still-running scan from delivering its result into a destroyed
        // activity, and ends its loop, which then closes its own cursor.
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        // The parent's teardown runs only after the subscriptions are cut.
        super.onDestroy();
    }
}
