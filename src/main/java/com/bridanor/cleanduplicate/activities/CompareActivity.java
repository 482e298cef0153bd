/*
 * Shows an original video and its compressed copy side by side, with a thumbnail and a file size
 * for each, and opens either one in PlayVideoActivity when its play button is tapped. onCreate
 * reads both paths from the launching intent before it fills the views. The click handlers are
 * attached last, and both of them read those paths. Before any of this, a stored ad counter picks
 * which of two ad providers fills the bottom view.
 */
package com.bridanor.cleanduplicate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ActivityCompareBinding;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.BetterActivityResult;
import com.bridanor.cleanduplicate.utils.Utilities;

import java.io.File;

public class CompareActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityCompareBinding binding;
    String originalPath;
    String compressedPath;
    long fileSize;
    boolean isFromCamera;
    BetterActivityResult resultLauncher = BetterActivityResult.registerActivityForResult(this);

    private void SetToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.txtTitle.setText("Compare Compressed");
    }

    private void clicks() {
        binding.imgPlayCompressed.setOnClickListener(this);
        binding.imgPlayOriginal.setOnClickListener(this);
    }

    /**
     * The path goes to the player as "url", and isCompressed tells it which copy it shows;
     * isDisplayTitle is always true from this screen.
     */
    private void sendVideoPlayUri(String path, boolean isCompressed) {
        Intent intent = new Intent(CompareActivity.this, PlayVideoActivity.class);
        intent.putExtra("url", path);
        intent.putExtra("isCompressed", isCompressed);
        intent.putExtra("isDisplayTitle", true);
        resultLauncher.launch(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View view) {

        // The two play buttons differ only in the path and the isCompressed flag they pass.
        switch (view.getId()) {
            case R.id.img_play_original:
                sendVideoPlayUri(originalPath, false);
                break;

            case R.id.img_play_compressed:
                sendVideoPlayUri(compressedPath, true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CompareActivity.this, R.layout.activity_compare);
        // A stored counter alternates the ad providers: an even count shows Appodeal and bumps the
        // count, so 4 becomes 5, while an odd count shows AppLovin and this code leaves the count
        // as it is.
        if (Utilities.getCount_Ads(CompareActivity.this) % 2 == 0) {
            Utilities.setCount_Ads(CompareActivity.this, Utilities.getCount_Ads(CompareActivity.this) + 1);
            new AdAppodeal(findViewById(R.id.view_bottom), CompareActivity.this);
            AdAppodeal.FullscreenAd_Counter(CompareActivity.this);
        } else {
            AdApplovin ad = new AdApplovin();
            ad.BannerAd(findViewById(R.id.view_bottom), CompareActivity.this);
            ad.FullscreenAd_Counter(CompareActivity.this);
        }
        originalPath = getIntent().getStringExtra("VideoPath");
        compressedPath = getIntent().getStringExtra("outputPath");
        isFromCamera = getIntent().getBooleanExtra("isFromCamera", false);

        SetToolbar();


        // One empty RequestOptions object is shared by both thumbnail loads, so Glide's defaults
        // apply to each.
        RequestOptions options = new RequestOptions();
        Glide.with(CompareActivity.this)
                .load(compressedPath)
                .apply(options)
                .into(binding.imgCompressed);

        Glide.with(CompareActivity.this)
                .load(originalPath)
                .apply(options)
                .into(binding.imgOriginal);

        // Camera videos are measured straight from the file and other sources through
        // AppConstants.getFileSize, while the compressed copy below is always measured with
        // File.length.
        if (isFromCamera) {
            fileSize = new File(originalPath).length();
        } else {
            fileSize = AppConstants.getFileSize(originalPath);
        }
        binding.txtOriginalSize.setText(AppConstants.formatSize(fileSize));

        binding.txtCompressedSize.setText(AppConstants.formatSize(new File(compressedPath).length()));

        clicks();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home arrow acts, but every item is reported as handled.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }
   
}
