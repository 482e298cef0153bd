/*
 * Shows one image file, read from the "ImagePath" extra and titled by the "Title" extra, and
 * closes at once if the file is missing. The toolbar's share item sends the file to other apps as
 * a FileProvider content URI with read access granted.
 */
package com.bridanor.cleanduplicate.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ActivityImagePreviewBinding;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.MyApp;
import com.bridanor.cleanduplicate.utils.Utilities;

import java.io.File;

public class ImagePreviewActivity extends AppCompatActivity {
    ActivityImagePreviewBinding binding;
    String title, imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        // An even shared ad count chooses the first helper and bumps the count. An odd count
        // chooses the second helper and leaves the count as it is.
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.bannerLayout), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin applovin = new AdApplovin();
            applovin.BannerAd(findViewById(R.id.bannerLayout), this);
            applovin.FullscreenAd_Counter(this);
        }
        title = getIntent().getStringExtra("Title");
        imagePath = getIntent().getStringExtra("ImagePath");
        SetToolbar();
        // When the check fails, the user sees a toast and the activity finishes right away, so
        // only a path that passed the check is loaded.
        if (AppConstants.CheckFileExist(imagePath))
            Glide.with(this).load(imagePath).into(binding.imgs);
        else {
            Toast.makeText(this, "File Not Exist..!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compress, menu);
        // Reuses the menu_compress layout but hides its wallpaper item.
        menu.findItem(R.id.setAsWallBtn).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void SetToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        // A null or empty title falls back to "Preview Image".
        binding.toolbar.txtTitle.setText(TextUtils.isEmpty(title) ? "Preview Image" : title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.shareBtn) {
            // Sharing is skipped without a path, but the tap is still consumed, because every item
            // returns true.
            if (!TextUtils.isEmpty(imagePath))
                share();
        }
        return true;
    }

    public void share() {
        // The authority is the package name plus ".provider", so it must match a FileProvider
        // declared for the app that exposes this file's folder. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(MyApp.getContext(), MyApp.getContext().getPackageName() + ".provider", new File(imagePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The read grant lets the receiving app open the content URI without holding storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/*");
        startActivity(intent);
    }
}
