/*
 * Home screen: shows used and total space for primary storage and for any extra external volumes,
 * and opens cleanup screens from its buttons. Each feature button stores a code in pendingAction
 * and calls getReadWritePermission. That call launches the matching screen through GoToClick, but
 * only when storage access is already held. On Android 11 and later, access means all-files access
 * granted on a settings page, reached through a non-cancelable explanation dialog. Earlier
 * versions request runtime permissions through EasyPermissions. Back presses pass through rating
 * prompts, and an app-open ad loads at startup and shows once ready.
 */
package com.bridanor.cleanduplicate.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.bumptech.glide.Glide;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ActivityMainBinding;
import com.bridanor.cleanduplicate.databinding.DialogPermissionsBinding;
import com.bridanor.cleanduplicate.model.StorageModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;
import com.bridanor.cleanduplicate.utils.BetterActivityResult;
import com.bridanor.cleanduplicate.utils.StorageUtils;
import com.bridanor.cleanduplicate.utils.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener, MaxAdListener {
    ActivityMainBinding binding;
    /**
     * -1 means no feature has been chosen yet, and GoToClick ignores it. So the access check run
     * from onCreate only refreshes the storage figures.
     */
    int pendingAction = -1;
    private MaxAppOpenAd appOpenAd;
    BetterActivityResult activityResult = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The shared ad counter is reset to 0 each time this screen is created, before the
        // even/odd check below reads it.
        Utilities.setCount_Ads(this, 0); 
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.bannerLayout), this);
        } else {
            AdApplovin applovin = new AdApplovin();
            applovin.BannerAd(findViewById(R.id.bannerLayout), this);
        }
        // Loading starts here, and onAdLoaded shows the ad once it reports ready.
        appOpenAd = new MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", this);
        appOpenAd.setListener(this);
        appOpenAd.loadAd();
        getReadWritePermission();
        SetToolbar();
        Clicks();
        // Asks AppConstants to delete temp files each time this screen is created.
        AppConstants.deleteTempFile(this);
    }

    private void Clicks() {
        binding.btnExactImage.setOnClickListener(this);
        binding.btnSimilarImage.setOnClickListener(this);
        binding.btnImageCompress.setOnClickListener(this);
        binding.btnVideoOptimise.setOnClickListener(this);
        binding.btnScreenshot.setOnClickListener(this);
        binding.btnNonPhoto.setOnClickListener(this);
        binding.btnBigFile.setOnClickListener(this);
        binding.btnHiddenImg.setOnClickListener(this);
        binding.btnHiddenVideos.setOnClickListener(this);
        binding.cardOptimise.setOnClickListener(this);
        binding.ShareWithFriend.setOnClickListener(this);
        binding.rateUs.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
    }

    private void SetToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_optimiser, menu);
        menu.findItem(R.id.btnOptimiseHistory).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            openCloseDrawer(true);
        }

        return true;
    }

    /**
     * open=true opens the start drawer unless it is already open, and open=false closes it only
     * when open. Drawer items pass false, so the drawer shuts before the next screen or dialog
     * appears.
     */
    public void openCloseDrawer(boolean open) {
        if (open) {
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                return;
            }
            binding.drawer.openDrawer(GravityCompat.START);
        } else {
            if (binding.drawer.isDrawerOpen(GravityCompat.START))
                binding.drawer.closeDrawers();
        }
    }

    @SuppressLint("ResourceType")
    private void openDialogPermission() {
        // This local binding shadows the activity's field and refers only to the dialog's layout.
        DialogPermissionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(binding.getRoot());
        // Back and outside touches cannot dismiss the dialog. The user either continues to the
        // settings page or picks Cancel, which finishes this activity.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        Glide.with(this).load(R.raw.ic_permission).into(binding.imgPermission);
        binding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showPermissionNotifyDialog();
            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Checks the runtime permissions in AppConstants.READ_WRITE_EXTERNAL_STORAGE and is used below
     * Android 11 only.
     */
    private boolean hasReadWritePermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Android 11 (API 30) and later use the all-files-access check, and earlier versions use
     * runtime permissions. When access is held, it launches the pending screen first and then
     * refreshes the storage figures. When access is missing, it asks for it. The grant paths call
     * only getSize, so the chosen feature opens on the user's next tap.
     */
    private void getReadWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!AppConstants.checkStoragePermissionApi30(this))
                openDialogPermission();
            else {
                GoToClick();
                getSize();
            }
        } else {
            if (hasReadWritePermission()) {
                GoToClick();
                getSize();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.permision_storage), AppConstants.READ_WRITE, AppConstants.READ_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * If access is still missing on return from the settings page, the explanation dialog reopens.
     * The user loops between dialog and settings until access is granted or Cancel finishes the
     * activity. Below Android 11 the method does nothing.
     */
    public void showPermissionNotifyDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activityResult.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())), new BetterActivityResult.OnActivityResult<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    if (!AppConstants.checkStoragePermissionApi30(MainActivity.this)) {
                        openDialogPermission();
                    } else {
                        getSize();
                    }
                }
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getSize();
        Log.d("TAG", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (hasReadWritePermission()) {
            return;
        }
        new AppSettingsDialog.Builder(this)
                .build()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied; without it, neither callback runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, MainActivity.this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onClick(View v) {
        // Feature buttons only record their code and recheck access. Drawer items, which need no
        // storage access, close the drawer first and act at once.
        switch (v.getId()) {
            case R.id.btnExactImage:
                pendingAction = 1;
                getReadWritePermission();
                return;
            case R.id.btnSimilarImage:
                pendingAction = 2;
                getReadWritePermission();
                return;
            case R.id.btnImageCompress:
                pendingAction = 3;
                getReadWritePermission();
                return;
            case R.id.btnVideoOptimise:
                pendingAction = 4;
                getReadWritePermission();
                return;
            case R.id.btnScreenshot:
                pendingAction = 6;
                getReadWritePermission();
                return;
            case R.id.btnNonPhoto:
                pendingAction = 7;
                getReadWritePermission();
                return;
            case R.id.btnBigFile:
                pendingAction = 8;
                getReadWritePermission();
                return;
            case R.id.btnHiddenImg:
                pendingAction = 9;
                getReadWritePermission();
                return;
            case R.id.btnHiddenVideos:
                pendingAction = 10;
                getReadWritePermission();
                return;
            case R.id.cardOptimise:
                openCloseDrawer(false);
                activityResult.launch(new Intent(this, OptimizedHistoryActivity.class));
                return;
            case R.id.rateUs:
                openCloseDrawer(false);
                AppConstants.showRattingDialog(this);
                return;
            case R.id.privacyPolicy:
                openCloseDrawer(false);
                AppConstants.openUrl(this, AppConstants.PRIVACY_POLICY_URL);
                return;
            case R.id.ShareWithFriend:
                openCloseDrawer(false);
                AppConstants.shareApp(this);
                return;
            default:
                return;
        }
    }

    /**
     * A code without a branch here, including the initial -1, opens nothing.
     */
    private void GoToClick() {
        if (pendingAction == 1) {
            activityResult.launch(new Intent(this, ExactImageActivity.class));
        } else if (pendingAction == 2) {
            activityResult.launch(new Intent(this, SimilarImageActivity.class));
        } else if (pendingAction == 3) {
            activityResult.launch(new Intent(this, PhotoOptimiseActivity.class));
        } else if (pendingAction == 4) {
            activityResult.launch(new Intent(this, VideoOptimiseActivity.class));
        } else if (pendingAction == 6) {
            activityResult.launch(new Intent(this, ScreenShotActivity.class));
        } else if (pendingAction == 7) {
            activityResult.launch(new Intent(this, NonPhotoActivity.class));
        } else if (pendingAction == 8) {
            activityResult.launch(new Intent(this, BigFileActivity.class));
        } else if (pendingAction == 9) {
            activityResult.launch(new Intent(this, HiddenImagesActivity.class));
        } else if (pendingAction == 10) {
            activityResult.launch(new Intent(this, HiddenVideosActivity.class));
        }
    }

    /**
     * Used space is total minus free. The progress value adds 1 to the used percentage and
     * truncates, so 30 used of 120 total gives 25.0 + 1 = 26. A total of 0 makes the ratio NaN,
     * and the int cast turns NaN into 0.
     */
    private void getSize() {
        StorageModel root = StorageUtils.getSystemSpaceinfo(Environment.getExternalStorageDirectory().getPath());
        long rootfreeSpace = root.free;
        long roottotalSpace = root.total;
        long rootusedSpace = roottotalSpace - rootfreeSpace;
        binding.txtAvailableStorage.setText(AppConstants.convertStorage(rootusedSpace));
        binding.txtTotalStorage.setText(AppConstants.convertStorage(roottotalSpace));
        binding.progressStorage.setProgress((int) (1.0 + (((double) rootusedSpace / ((double) roottotalSpace)) * 100)), true);

        // The second card's figures are sums over every root from getStorageDirectories: one card
        // with 64 total and 40 free shows 24 used. If that list is empty, both sums stay 0, and
        // the progress becomes 0 as above.
        if (hasRealRemovableSdCard()) {
            long sdtotalSpace = 0;
            long sdfreeSpace = 0;
            for (int i = 0; i < getStorageDirectories().length; i++) {
                StorageModel sd = StorageUtils.getSystemSpaceinfo(getStorageDirectories()[i]);
                sdfreeSpace += sd.free;
                sdtotalSpace += sd.total;
            }
            long sdUsedSpace = sdtotalSpace - sdfreeSpace;
            binding.txtSDAvailable.setText(AppConstants.convertStorage(sdUsedSpace));
            binding.txtSDTotalStorage.setText(AppConstants.convertStorage(sdtotalSpace));
            binding.progressMemory.setProgress((int) (1.0 + (((double) sdUsedSpace / ((double) sdtotalSpace)) * 100)), true);
        } else {
            binding.cardMemory.setVisibility(View.GONE);
        }
    }

    /**
     * Only logs whether primary external storage is mounted and changes no state.
     */
    private void checkSDCardStatus() {
        String SDCardStatus = Environment.getExternalStorageState();
        if (SDCardStatus.equals(Environment.MEDIA_MOUNTED)) {
            Log.d("TAG", "checkSDCardStatus: SD card available.");
        } else {
            Log.d("TAG", "checkSDCardStatus: Not");
        }
    }

    /**
     * Returns the root of each external volume that has a files directory for the app, cut at
     * "/Android". For example, "/storage/sdcard1/Android/data/pkg/files" gives "/storage/sdcard1".
     * A root is kept if its volume is removable or if the root is a substring of the
     * SECONDARY_STORAGE environment variable.
     */
    public String[] getStorageDirectories() {
        String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");
        List<String> availableDirectories = new ArrayList<>();
        for (File file : getExternalFilesDirs(null)) {

            String volumeRoot = null;
            // getExternalFilesDirs can hold null for an unavailable volume. getPath then throws,
            // the catch leaves volumeRoot null, and that volume is skipped.
            try {
                volumeRoot = file.getPath().split("/Android")[0];
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (volumeRoot == null)
                continue;
            if (Environment.isExternalStorageRemovable(file) || (rawSecondaryStoragesStr != null && rawSecondaryStoragesStr.contains(volumeRoot)))
                availableDirectories.add(volumeRoot);

        }
        return availableDirectories.toArray(new String[availableDirectories.size()]);
    }

    public boolean hasRealRemovableSdCard() {
        // True when the app has a files directory on at least two external volumes, counting the
        // primary one. An unavailable volume's entry is null and does not count.
        return Arrays.stream(ContextCompat.getExternalFilesDirs(this, null)).filter(Objects::nonNull).count() >= 2;
    }

    @Override
    public void onBackPressed() {
        // The first back press ever shows the rating dialog and records that it was shown, without
        // leaving the screen. Until the rating action is recorded, a press while
        // SplashActivity.isRate is set shows the action dialog once and clears the flag. Every
        // other press leaves normally.
        if (!AppPref.IsRateUs()) {
            SplashActivity.isRate = false;
            AppConstants.showRattingDialog(this);
            AppPref.setRateUs(true);
        } else if (!AppPref.IsRateUsAction()) {
            if (SplashActivity.isRate) {
                SplashActivity.isRate = false;
                AppConstants.showRatingDialogAction(this);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        Log.e("onAdLoaded: ", "");
        // The ad shows right away when it loads, provided it reports ready.
        if (appOpenAd.isReady()) appOpenAd.showAd();
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        Log.e("onAdDisplayed: ", "");
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        Log.e("onAdHidden: ", "");
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        Log.e("onAdClicked: ", "");
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        Log.e("onAdLoadFailed: ", error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        Log.e("onAdDisplayFailed: ", error.getMessage());
    }
}
