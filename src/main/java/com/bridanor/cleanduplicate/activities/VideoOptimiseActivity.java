/*
 * Shows a three-column grid of the device's videos under per-day headers. onCreate picks a banner
 * ad, sets up the toolbar and starts loadVideos on an I/O thread. loadVideos reads MediaStore into
 * videoGroups and flattens them into displayList. onVideosLoaded then builds the adapter on the
 * main thread. Both lists are filled only by loadVideos and read afterwards, so their order is the
 * order the query returned.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.OptimiseAdapter;
import com.bridanor.cleanduplicate.bottomsheet.OpenItemBottomSheet;
import com.bridanor.cleanduplicate.databinding.ActivityVideoOptimiseBinding;
import com.bridanor.cleanduplicate.model.ImageGroupModel;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.Utilities;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the device's videos grouped by the day they were modified, newest first. A tap opens the
 * video's sheet, whose compress button leads to VideoCompressActivity.
 */
public class VideoOptimiseActivity extends AppCompatActivity {
    ActivityVideoOptimiseBinding binding;
    /**
     * Flat list the adapter shows: a TitleModel per day, followed by that day's ImageModel
     * entries.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    /**
     * Day groups, newest day first, because the query is sorted by modification date descending.
     */
    ArrayList<ImageGroupModel> videoGroups = new ArrayList<>();
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_optimise);
        // An even stored ad count shows the Appodeal banner and increments the count; an odd count
        // shows the AppLovin banner and leaves the count unchanged.
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(binding.banner, this);
        } else {
            new AdApplovin().BannerAd(binding.banner, this);
        }
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.txtTitle.setText(AppConstants.V_COMPRESS);
        // Runs loadVideos on the I/O scheduler and delivers its result on the main thread, where
        // views may be touched.
        disposables.add(Observable.fromCallable(this::loadVideos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideosLoaded));
    }

    @SuppressLint("Range")
    private Boolean loadVideos() {
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                        MediaStore.MediaColumns.MIME_TYPE},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // A null cursor skips the loop, leaving both lists empty and the no-data view shown.
        while (cursor != null && cursor.moveToNext()) {
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
            // Rows whose size is zero or less are left out.
            if (size <= 0) {
                continue;
            }
            // DATE_MODIFIED is in seconds; times 1000 gives milliseconds, e.g. 1,600,000,000
            // becomes 1,600,000,000,000, the unit handed to DATE_FORMAT and setLongDate.
            long dateMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000;
            String width = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
            String height = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            // A new group labelled with the formatted day is the lookup key, so videos share a
            // group only when ImageGroupModel's equality matches their labels.
            ImageGroupModel group = new ImageGroupModel(AppConstants.DATE_FORMAT.format(dateMillis));
            int index = videoGroups.indexOf(group);
            if (index == -1) {
                // Only a newly seen day gets its date fields; since rows come newest first,
                // setLongDate receives that day's newest video.
                group.setDate(group.getGroupName());
                group.setLongDate(dateMillis);
                videoGroups.add(group);
            } else {
                group = videoGroups.get(index);
            }
            // Called for every row, so whatever setPath stores is overwritten by each later, older
            // video of the same day.
            group.setPath(path);
            group.setCount();
            group.addImage(new ImageModel(path, cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)), size, dateMillis,
                    group.getGroupName(), TextUtils.isEmpty(width) ? "0" : width, TextUtils.isEmpty(height) ? "0" : height, 50,
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))));
        }
        if (cursor != null) {
            cursor.close();
        }
        // A header goes before each group's items; e.g. groups of 2 and 3 videos put headers at
        // positions 0 and 3.
        for (ImageGroupModel group : videoGroups) {
            displayList.add(new TitleModel(group.getGroupName(), false));
            displayList.addAll(group.getImageModelList());
        }
        return true;
    }

    private void onVideosLoaded(Boolean loaded) {
        // Set even when no videos were found.
        SplashActivity.isRate = true;
        // With the checkboxes hidden the adapter reports a tap as onItemCheckChange.
        OptimiseAdapter adapter = new OptimiseAdapter(this, displayList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void onItemCheckChange(int position) {
                // Header rows are ignored; only a video row opens its sheet, in VIDEO_COMPRESS
                // mode.
                if (displayList.get(position) instanceof ImageModel) {
                    new OpenItemBottomSheet(VideoOptimiseActivity.this, (ImageModel) displayList.get(position), AppConstants.VIDEO_COMPRESS, false)
                            .show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void OnItemClick(int position) {
            }

            @Override
            public void onGroupCheckChange(int groupPosition, boolean checked) {
            }
        }, true, false, true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 is a video cell taking one of the three columns; any other type,
                // such as a day header, spans the whole row.
                return adapter.getItemViewType(position) != 1 ? 3 : 1;
            }
        });
        binding.recycle.setLayoutManager(layoutManager);
        binding.recycle.setAdapter(adapter);
        // With nothing listed, the shared no-data layout shows its video message and hides the
        // image one.
        if (displayList.isEmpty()) {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.GONE);
            binding.noLayout.txtNoVideos.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Keeps a load that is still running from calling onVideosLoaded after the activity is
        // gone.
        disposables.dispose();
        super.onDestroy();
    }
}
