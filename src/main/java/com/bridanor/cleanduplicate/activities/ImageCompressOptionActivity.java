/*
 * Lets the user review images passed in by the launching screen, drop some, and compress the rest
 * to JPEG files in the app's temp directory. The adapter shares imageList, and its Cancel callback
 * removes rows from that list. Tapping OK copies the list and compresses the copy on an IO thread
 * through RxJava. On the main thread, the resulting CompressedImageModel list then goes to the
 * result screen. Pending work is held in disposables and dropped in onDestroy.
 */
package com.bridanor.cleanduplicate.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.CompressOptionAdapter;
import com.bridanor.cleanduplicate.compressor.Compressor;
import com.bridanor.cleanduplicate.databinding.ActivityCompressOptionBinding;
import com.bridanor.cleanduplicate.model.CompressedImageModel;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.BetterActivityResult;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ImageCompressOptionActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityCompressOptionBinding binding;
    /**
     * Holds ImageModel items. The adapter gets this same instance, so what is removed here is what
     * the adapter shows after its notify call.
     */
    List imageList = new ArrayList();
    CompositeDisposable disposables = new CompositeDisposable();
    CompressOptionAdapter adapter;
    BetterActivityResult activityResult = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_option);
        // An even shared ad count picks the first ad helper and raises the count by one. An odd
        // count uses the second helper and leaves the count unchanged.
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.bannerLayout), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin applovin = new AdApplovin();
            applovin.BannerAd(findViewById(R.id.bannerLayout), this);
            applovin.FullscreenAd_Counter(this);
        }
        // The launching intent must carry a "MultiList" parcelable list, because addAll throws
        // NullPointerException when the extra is absent.
        imageList.addAll(getIntent().getParcelableArrayListExtra("MultiList"));
        setToolbar();
        setAdapter();
        Clicks();
    }

    private void Clicks() {
        binding.btnOk.setOnClickListener(this);
    }

    private void setAdapter() {
        this.adapter = new CompressOptionAdapter(this, imageList, new CompressOptionAdapter.OnItemChange() {
            @Override
            public void Cancel(int position) {
                // Removing and notifying with the same position keeps the adapter's rows aligned
                // with imageList.
                imageList.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycle.setAdapter(adapter);

    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.txtTitle.setText("Compress Options");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOk) {
            // An empty list makes the tap do nothing. The button stays disabled until success or
            // failure, so a second tap cannot start a parallel run.
            if (imageList.size() > 0) {
                binding.btnOk.setEnabled(false);
                this.binding.progressBar.setVisibility(View.VISIBLE);
                ArrayList compressed = new ArrayList();
                // The run compresses the images listed at this tap; a Cancel during the run only
                // changes the shown list, which the background loop does not read.
                ArrayList images = new ArrayList(imageList);
                // The callable runs on Schedulers.io(), and observeOn hands its result to the main
                // thread. The success callback fires only after the callable returns, so the
                // compressed list is complete when it is read.
                this.disposables.add(Observable.fromCallable(new Callable() {
                    @Override
                    public final Object call() {
                        return compressSelectedImages(images, compressed);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    @Override
                    public final void accept(Object obj) {
                        onCompressionFinished(compressed, (Boolean) obj);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // An image that cannot be compressed, e.g. one deleted since it was
                        // chosen, ends the run; the screen is ready for another tap.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.btnOk.setEnabled(true);
                    }
                }));
            }
        }
    }

    /**
     * Compresses the images in order and appends one CompressedImageModel per image to
     * compressedList. The first image that fails throws out of the loop, and the error callback
     * ignores the partial list. Otherwise it returns false, which reaches onCompressionFinished as
     * its error argument.
     */
    public Boolean compressSelectedImages(List images, ArrayList compressedList) {
        for (int i = 0; i < images.size(); i++) {
            ImageModel model = (ImageModel) images.get(i);
            float width;
            try {
                // A missing, empty or unparsable width becomes 100: "1920" gives 1920f, while ""
                // and "abc" both give 100f.
                width = Float.parseFloat(!TextUtils.isEmpty(model.getWidth()) ? model.getWidth() : "100");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                width = 100.0f;
            }
            float height;
            try {
                height = Float.parseFloat(!TextUtils.isEmpty(model.getHeight()) ? model.getHeight() : "100");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                height = 100.0f;
            }
            Compressor.Builder builder = new Compressor.Builder(this);
            // Zero and negative widths also fall back to 100, so "-5" ends as 100f.
            if (width <= 0.0f) {
                width = 100.0f;
            }
            builder.setMaxWidth(width);
            // Height follows the same rule through a default that only a positive value replaces:
            // 0f or -1f leave 100f, and 1080f is kept.
            float maxHeight = 100.0f;
            if (height > 0.0f) {
                maxHeight = height;
            }
            // Caps the output at the computed size, uses the model's own quality, and writes JPEG
            // into the temp directory. It pairs the source model with the output file's path
            // string.
            compressedList.add(new CompressedImageModel(model, builder.setMaxHeight(maxHeight).setQuality(model.getQuality()).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(AppConstants.getTempDirectory(this)).build().compressToFile(new File(model.getPath())).toString()));
        }
        return false;
    }

    /**
     * Restores the button and spinner before opening CompressResultActivity with the results under
     * "FileList", so the screen is usable again on return.
     */
    public void onCompressionFinished(ArrayList compressedList, Boolean error) {
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.btnOk.setEnabled(true);
        Intent intent = new Intent(this, CompressResultActivity.class);
        intent.putParcelableArrayListExtra("FileList", compressedList);
        activityResult.launch(intent);
    }

    @Override
    public void onDestroy() {
        // A run still going when the screen closes is dropped, so it never opens the results.
        disposables.dispose();
        super.onDestroy();
    }
}
