/*
 * Lists freshly compressed images, lets the user drop or preview any of them, and saves the rest
 * from the toolbar's save item. The list arrives as the "FileList" parcelable extra, and both the
 * adapter and the save code use it. A save runs saveCompressedImages on an RxJava I/O thread,
 * which appends a HistoryModel for each stored file to historyList. onImagesSaved then runs on the
 * main thread, stores that list and, only on full success, leaves the screen. Leaving through back
 * or the home arrow deletes the temporary files, and on Android Q and below the save first asks
 * for storage permission and resumes from the permission callback.
 */
package com.bridanor.cleanduplicate.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.CompressResultAdapter;
import com.bridanor.cleanduplicate.databinding.ActivityCompressResultBinding;
import com.bridanor.cleanduplicate.model.CompressedImageModel;
import com.bridanor.cleanduplicate.model.HistoryModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;
import com.bridanor.cleanduplicate.utils.BetterActivityResult;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CompressResultActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    ActivityCompressResultBinding binding;
    CompressResultAdapter adapter;
    /**
     * Raw list of CompressedImageModel items, cast back on each read.
     */
    List compressedImages = new ArrayList();
    MenuItem saveMenuItem;
    MenuItem hiddenMenuItem;
    /**
     * Stored history plus the entries added by the current save; onImagesSaved writes it back to
     * AppPref.
     */
    List historyList = new ArrayList();
    BetterActivityResult resultLauncher = BetterActivityResult.registerActivityForResult(this);
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The save item stays hidden and the progress bar stays shown until onImagesSaved runs, so a
     * second tap cannot start another run. An error thrown in the background also goes to
     * onImagesSaved, as false, so the screen is restored either way.
     */
    private void SaveCompressedImage() {
        binding.progressBar.setVisibility(View.VISIBLE);
        saveMenuItem.setVisible(false);

        //Get Already Saved HistoryList..
        // Cleared first, so a save tried again after a failure does not repeat the stored entries.
        historyList.clear();
        historyList.addAll(AppPref.getHistoryList());
        // The save covers the images listed at this tap; a Cancel during the save only changes
        // the shown list, which the background loop does not read.
        List images = new ArrayList(compressedImages);

        // Lưu ảnh nén trong luồng I/O
        disposables.add(Observable.fromCallable(() -> {
                    // Chạy logic lưu ảnh
                    return saveCompressedImages(images);
                })
                .subscribeOn(Schedulers.io())  // Thực hiện trên luồng I/O
                .observeOn(AndroidSchedulers.mainThread())  // Quan sát kết quả trên luồng chính
                .subscribe(result -> {
                    // Xử lý kết quả sau khi lưu hoàn tất
                    onImagesSaved(result);
                }, throwable -> onImagesSaved(false))
        );
    }

    /**
     * Cancel only drops the row from the list and deletes no file. Open sends ImagePreviewActivity
     * either the compressed file path or the original file's path as "ImagePath", with a matching
     * title.
     */
    private void setAdapter() {

        adapter = new CompressResultAdapter(this, compressedImages, new CompressResultAdapter.OnImageClick() {
            @Override
            public void Cancel(int pos) {
                // The item is removed from the list before notifyItemRemoved so the adapter's
                // count matches the list. CheckNoData then shows the empty state once the last row
                // is gone.
                compressedImages.remove(pos);
                adapter.notifyItemRemoved(pos);
                CheckNoData();
            }

            @Override
            public void Open(int pos, boolean isCompressed) {
                Intent intent = new Intent(CompressResultActivity.this, ImagePreviewActivity.class);
                if (isCompressed) {
                    intent.putExtra("Title", "Compressed Image");
                    intent.putExtra("ImagePath", ((CompressedImageModel) compressedImages.get(pos)).getCompressedFile());

                } else {
                    intent.putExtra("Title", "Original Image");
                    intent.putExtra("ImagePath", ((CompressedImageModel) compressedImages.get(pos)).getOriginalFile().getPath());
                }
                resultLauncher.launch(intent);
            }
        });

        binding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.txtTitle.setText("Compress Result");
    }

    /**
     * With no rows left the save item is hidden so an empty list cannot be saved; this method
     * never shows it again.
     */
    public void CheckNoData() {

        if (compressedImages.size() > 0) {

            binding.rlNoData.setVisibility(View.GONE);

        } else {

            saveMenuItem.setVisible(false);
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the I/O thread. Returns true only when every image was saved.
     */
    public Boolean saveCompressedImages(List images) {
        // A failed image marks the whole run as failed, but the loop goes on. For example, three
        // images with the second one failing give two history entries and a result of false.
        boolean allSaved = true;

        for (int i = 0; i < images.size(); i++) {

            CompressedImageModel model = (CompressedImageModel) images.get(i);
            boolean saveResult = false;

            // Android Q and later save through AppConstants.SaveImage and older versions through
            // saveImageFileBelow28; each is given only the compressed file's name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveResult = AppConstants.SaveImage(new File(model.getCompressedFile()).getName(), CompressResultActivity.this);
            } else {
                saveResult = AppConstants.saveImageFileBelow28(new File(model.getCompressedFile()).getName(), CompressResultActivity.this);
            }

            if (saveResult) {
                String imageName = new File(model.getCompressedFile()).getName();
                // The history entry points at the copy in the download image folder, rebuilt from
                // the same name, not at the temporary compressed file.
                File savedFile = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + imageName);

                //Save for History...
                HistoryModel historyModel = new HistoryModel();
                historyModel.setName(savedFile.getName());
                historyModel.setPath(savedFile.getAbsolutePath());
                historyModel.setSize(AppConstants.getFileSize(savedFile.getAbsolutePath()));
                historyModel.setDate(AppConstants.getDateAndTime(savedFile.getAbsolutePath()));
                historyModel.setExist(AppConstants.CheckFileExist(savedFile.getAbsolutePath()));
                historyModel.setFileType(AppConstants.P_OPTIMIZE);
                // historyList is filled here on the I/O thread and read on the main thread only
                // after the Observable has emitted.
                historyList.add(historyModel);
            } else {
                allSaved = false;
            }
        }

        return allSaved;
    }


    // Được gọi trên luồng chính sau khi lưu xong
    public void onImagesSaved(Boolean result) {
        // Runs for both outcomes, and history is stored even after a partial failure, so entries
        // for the images that did save are kept.
        saveMenuItem.setVisible(true);
        binding.progressBar.setVisibility(View.GONE);
        AppPref.setHistoryList(historyList);
        // After a failed save the screen and its temporary files stay, so the save can be tried
        // again.
        if (!result) {
            return;
        }
        Toast.makeText(CompressResultActivity.this, "Saved Compressed Image Successfully...!", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: the temporary files are deleted and finish() alone
        // closes the screen.
        AppConstants.deleteTempFile(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CompressResultActivity.this, R.layout.activity_compress_result);

        if (Utilities.getCount_Ads(CompressResultActivity.this) % 2 == 0) {
            Utilities.setCount_Ads(CompressResultActivity.this, Utilities.getCount_Ads(CompressResultActivity.this) + 1);
            new AdAppodeal(findViewById(R.id.view_bottom), CompressResultActivity.this);
            AdAppodeal.FullscreenAd_Counter(CompressResultActivity.this);
        } else {
            AdApplovin ad = new AdApplovin();
            ad.BannerAd(findViewById(R.id.view_bottom), CompressResultActivity.this);
            ad.FullscreenAd_Counter(CompressResultActivity.this);
        }
        // The launching screen must put a parcelable list of CompressedImageModel under
        // "FileList".
        compressedImages.addAll(getIntent().getParcelableArrayListExtra("FileList"));
        setToolbar();
        setAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        // Kept so that later code can change its visibility; the menu's other item is hidden on
        // this screen.
        saveMenuItem = menu.findItem(R.id.save_menu);
        hiddenMenuItem = menu.findItem(R.id.hiddenMenu);
        hiddenMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else if (id == R.id.save_menu) {
            // Up to Android Q the save needs storage permission; without it a request is sent, and
            // the save resumes in onPermissionsGranted. Above Q the save starts at once.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (!EasyPermissions.hasPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(CompressResultActivity.this, AppConstants.READ_WRITE_EXTERNAL_STORAGE,
                            AppConstants.READ_WRITE);
                    return true;
                }
                SaveCompressedImage();
                return true;
            } else {
                SaveCompressedImage();
            }
        }
        return true;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; after a plain denial nothing is
        // saved until the user taps save again.
        if (EasyPermissions.somePermissionPermanentlyDenied(CompressResultActivity.this, perms)) {
            new AppSettingsDialog.Builder(CompressResultActivity.this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == AppConstants.READ_WRITE) {
            //Save Pictures
            SaveCompressedImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 comes only from the save action. EasyPermissions calls onPermissionsGranted,
        // which saves, or onPermissionsDenied, as the user answered.
        if (requestCode == AppConstants.READ_WRITE) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }
}
