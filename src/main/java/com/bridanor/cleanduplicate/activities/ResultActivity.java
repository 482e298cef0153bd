/*
 * Shows the result of a video compression: it reads the source path, the output path and the
 * source width and height from the launching intent, then fills in sizes, resolutions, a thumbnail
 * and the output's file name. From there the user can rename, compare, play, share or save the
 * output. Saving checks for a name clash, asks for storage permission on API 29 and lower when it
 * is missing, runs the save on a background thread and, on success, stores the history list and
 * marks the video saved. compressedPath is shared state: rename changes it, and save, share,
 * compare and play all read its current value.
 */
package com.bridanor.cleanduplicate.activities;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ActivityResultBinding;
import com.bridanor.cleanduplicate.databinding.DialogNotSaveBinding;
import com.bridanor.cleanduplicate.databinding.DialogRenameBinding;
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

/**
 * Handles clicks for every registered view itself, and receives permission answers through the
 * EasyPermissions callbacks.
 */
public class ResultActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    ActivityResultBinding resultBinding;
    DialogRenameBinding renameBinding;
    DialogNotSaveBinding notSaveBinding;
    Dialog renameDialog;
    Dialog notSaveDialog;
    String videoPath;
    String compressedPath;
    String videoName;
    long originalSize;
    int originalWidth;
    int originalHeight;
    String defaultMessage = "Great";
    List<HistoryModel> historyModels = new ArrayList<>();
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in the field initializer, so it exists before onCreate runs; compare, play and share
     * all launch through it.
     */
    BetterActivityResult activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Set true by onUserInteraction and never reset; onTextChanged marks the name as edited only
     * once this is true.
     */
    boolean userInteracted = false;


    /**
     * While false, OK in the rename dialog only closes it and leaves the file alone.
     */
    boolean nameEdited = false;
    /**
     * Set only after a successful save; back and the toolbar home button use it to choose between
     * leaving at once and showing the discard dialog.
     */
    boolean videoSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultBinding = DataBindingUtil.setContentView(this, R.layout.activity_result);

        // A stored counter picks which ad helper runs. With a count of 4 the even branch runs and
        // the count becomes 5; with 5 the other branch runs and the count is not changed here.
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
            new AdAppodeal(findViewById(R.id.bannerLayout), this);
            AdAppodeal.FullscreenAd_Counter(this);
        } else {
            AdApplovin applovin = new AdApplovin();
            applovin.BannerAd(findViewById(R.id.bannerLayout), this);
            applovin.FullscreenAd_Counter(this);
        }

        // Both dialogs are created once and reused; their content views are inflated again each
        // time they open.
        renameDialog = new Dialog(this, R.style.AppTheme);
        notSaveDialog = new Dialog(this, R.style.AppTheme);

        setToolbar();
        // defaultSets runs before clicks, so videoPath and compressedPath are set before any click
        // handler can read them.
        defaultSets();
        clicks();

    }

    private void setToolbar() {
        setSupportActionBar(resultBinding.toolbar.toolbar);
        // The title is cleared so that only the custom title view in the toolbar shows text.
        getSupportActionBar().setTitle("");
        resultBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        resultBinding.toolbar.txtTitle.setText("Result");
    }

    private void clicks() {
        resultBinding.cardCompare.setOnClickListener(this);
        resultBinding.imgEdit.setOnClickListener(this);
        resultBinding.cardBack.setOnClickListener(this);
        resultBinding.cardSave.setOnClickListener(this);
        resultBinding.cardShare.setOnClickListener(this);
        resultBinding.imgPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_save:
                // The name to save is the part of compressedPath after the last slash, so an
                // earlier rename is picked up: for a path ending in /tmp/clip.mp4 it is clip.mp4.
                videoName = compressedPath.substring(compressedPath.lastIndexOf("/") + 1);
                boolean nameFree = checkSameName(videoName);
                if (!nameFree) {
                    Toast.makeText(this, "File name already Exist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // From API 30 on, saving starts without a permission request. On API 29 and lower,
                // a missing permission leads to a request; the answer reaches
                // onRequestPermissionsResult, and onPermissionsGranted then saves.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (!EasyPermissions.hasPermissions(ResultActivity.this, AppConstants.READ_WRITE_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(ResultActivity.this, AppConstants.READ_WRITE_EXTERNAL_STORAGE, AppConstants.READ_WRITE);
                    } else {
                        saveVideo();
                    }
                } else {
                    saveVideo();
                }
                break;
            case R.id.card_svBack:
                onBackPressed();
                break;
            case R.id.card_back:
                onBackPressed();
                break;
            case R.id.img_edit:
                // Keeps a second tap from stacking another rename dialog.
                if (renameDialog.isShowing()) {
                    return;
                }

                openRenameDialog();
                break;
            case R.id.card_compare:
                Intent intent = new Intent(this, CompareActivity.class);
                // Passes the source path and the current output path, which reflects any rename,
                // under the keys VideoPath and outputPath.
                intent.putExtra("VideoPath", videoPath);
                intent.putExtra("outputPath", compressedPath);
                activityLauncher.launch(intent);
                break;
            case R.id.img_play:
                Intent playIntent = new Intent(this, PlayVideoActivity.class);
                playIntent.putExtra("url", compressedPath);
                playIntent.putExtra("isPath", true);
                activityLauncher.launch(playIntent);
                break;
            case R.id.card_share:
                shareVideo();
                break;
        }
    }

    /**
     * Returns true when no file with the name exists and false after showing a toast. On API 29
     * and higher the videoName field is looked up in the MediaStore; below that, the file is
     * checked directly under the download folder.
     */
    private boolean checkSameName(String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean isExist = isFileExists(videoName);
            if (isExist) {
                Toast.makeText(this, "File name already exists", Toast.LENGTH_SHORT).show();
                return false;
            } else return true;
        } else {
            File downloadFile = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + name);
            if (downloadFile.exists()) {
                Toast.makeText(this, "File name already exists", Toast.LENGTH_SHORT).show();
                return false;
            } else return true;
        }
    }

    private void openRenameDialog() {
        // A fresh binding is inflated each time, so listeners from an earlier opening are not
        // carried over.
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(ResultActivity.this), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        renameDialog.show();
        // The box starts with the name shown on screen, which includes its extension.
        renameBinding.etName.setText(resultBinding.txtName.getText().toString());
        editListener();
        renameBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renameDialog.dismiss();
            }
        });
        renameBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name keeps the dialog open.
                if (renameBinding.etName.getText().toString().isEmpty()) {
                    Toast.makeText(ResultActivity.this, "File Name cannot be empty!", Toast.LENGTH_SHORT).show();
                } else {
                    renameDialog.dismiss();
                    // Without an edit the dialog just closes and the file keeps its current name.
                    if (nameEdited) {
                        File currentFile = new File(compressedPath);
                        // The new file goes into the temp directory with .mp4 appended: typing
                        // clip gives clip.mp4 there.
                        File newFile = new File(AppConstants.getTempDirectory(ResultActivity.this), renameBinding.etName.getText().toString() + ".mp4");
                        // A rename that fails, for example to a name with a "/" in it, keeps the
                        // current file, path and name.
                        if (!currentFile.renameTo(newFile)) {
                            return;
                        }

                        //create new compressed path
                        String newCompressedPath = newFile.getAbsolutePath();
                        // Updating compressedPath makes later save, share, compare and play use
                        // the renamed file.
                        compressedPath = newCompressedPath;
                        Toast.makeText(ResultActivity.this, "Rename Successfully!", Toast.LENGTH_SHORT).show();
                        resultBinding.txtName.setText(renameBinding.etName.getText().toString() + ".mp4");
                    }
                }
            }
        });
    }

    private void editListener() {
        renameBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInteracted) {
                    nameEdited = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void defaultSets() {
        videoPath = getIntent().getStringExtra("VideoPath");
        compressedPath = getIntent().getStringExtra("outputPath");
        // Width and height default to 0 when the intent lacks them, which shows as 0x0.
        originalWidth = getIntent().getIntExtra("width", 0);
        originalHeight = getIntent().getIntExtra("height", 0);

        // Disk and memory caches are skipped, so the thumbnail comes from the file now at this
        // path rather than from a cached image.
        Glide.with(ResultActivity.this).load(compressedPath).apply(new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(resultBinding.imgs);
        originalSize = AppConstants.getFileSize(videoPath);
        resultBinding.txtSizeOriginal.setText(AppConstants.formatSize(originalSize));
        File compressedFile = new File(compressedPath);
        // File.length returns 0 when the file does not exist.
        long compressedSize = compressedFile.length();

        resultBinding.txtSizeCompressed.setText(AppConstants.formatSize(compressedSize));

        resultBinding.txtResolutionOriginal.setText(originalWidth + "x" + originalHeight);
        // savedBytes holds the bytes saved: 10,000,000 original minus
        // 4,000,000 compressed gives 6,000,000. It is negative when the output is larger than the
        // source.
        long savedBytes = originalSize - compressedSize;

        String savedSize = AppConstants.formatSize(savedBytes);
        // The output's resolution is read from the file itself, while the source's comes from the
        // intent.
        int compressedWidth = AppConstants.getVideoWidth(this, compressedPath, false);
        int compressedHeight = AppConstants.getVideoHeight(this, compressedPath, false);

        resultBinding.txtResolutionCompressed.setText(compressedWidth + "x" + compressedHeight);
        // Shows the last path segment; the rename dialog starts from this text.
        resultBinding.txtName.setText(compressedPath.substring(compressedPath.lastIndexOf("/") + 1));

    }

    /**
     * Matches MediaStore rows whose relative path contains Downloads/ followed by the app folder
     * name and a slash, with anything before or after, and whose display name equals the given
     * name exactly. RELATIVE_PATH exists only from API 29, which matches the only call site.
     * try-with-resources closes the cursor, and a null cursor counts as not found.
     */
    private boolean isFileExists(String videoName) {
        ContentResolver contentResolver = getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? and " + MediaStore.MediaColumns.DISPLAY_NAME + " = ?";
        String[] selectionArgs = new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + "/" + AppConstants.ImageFolder + "/%", videoName};
        String[] projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }

    /**
     * Runs on the io thread through createVideoInBackground and touches no views. It picks the
     * save routine by API level and, on success, appends an entry for the file at the
     * download-folder path to historyModels, which saveVideo has already filled with the stored
     * list.
     */
    public boolean createVideo() {

        boolean saved = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saved = AppConstants.SaveVideo(videoName, this);
        } else saved = AppConstants.saveVideoFileBELOW28(videoName, this);

        if (saved) {
            File savedFile = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + videoName);
            HistoryModel historyModel = new HistoryModel();
            historyModel.setName(videoName);
            historyModel.setPath(savedFile.getAbsolutePath());
            historyModel.setSize(AppConstants.getFileSize(savedFile.getAbsolutePath()));
            historyModel.setDate(AppConstants.getDateAndTime(savedFile.getAbsolutePath()));
            historyModel.setFileType(AppConstants.V_COMPRESS);
            historyModel.setExist(AppConstants.CheckFileExist(savedFile.getAbsolutePath()));
            historyModels.add(historyModel);
        }
        return saved;
    }


    @Override
    public void onBackPressed() {
        // Once saved, temp files are removed and the activity closes; otherwise the discard dialog
        // opens, and another back press while it shows does nothing.
        if (videoSaved) {
            AppConstants.deleteTempFile(this);
            super.onBackPressed();
        } else {
            if (notSaveDialog.isShowing()) {
                return;
            }
            openNotSaveDialog();
        }
    }

    private void openNotSaveDialog() {
        notSaveBinding = DataBindingUtil.inflate(LayoutInflater.from(ResultActivity.this), R.layout.dialog_not_save, null, false);
        notSaveDialog.setContentView(notSaveBinding.getRoot());
        notSaveDialog.setCancelable(true);
        notSaveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        notSaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notSaveDialog.show();
        notSaveBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notSaveDialog.dismiss();
            }
        });
        notSaveBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is called directly rather than onBackPressed, which would open this
                // dialog again because videoSaved is still false.
                notSaveDialog.dismiss();
                AppConstants.deleteTempFile(ResultActivity.this);
                finish();
            }
        });
    }

    /**
     * Returns whether the save succeeded; onVideoCreated reports success only then.
     */
    public Boolean createVideoInBackground() {
        return createVideo();
    }

    private void shareVideo() {
        File file = new File(compressedPath);
        // The content URI uses the authority package name plus .provider, which has to match a
        // provider declared for the app; getUriForFile throws IllegalArgumentException when the
        // file is outside that provider's configured paths.
        Uri videoUri = FileProvider.getUriForFile(ResultActivity.this,
                getPackageName() + ".provider",
                file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, videoUri);
        Intent shareIntent = Intent.createChooser(share, "Share Video");

        activityLauncher.launch(shareIntent);
    }


    private void saveVideo() {
        // The bar stays visible until onVideoCreated hides it, whether the save worked or not.
        showProgressBar();
        // Cleared first, so a second save, e.g. after a rename, does not repeat the stored entries.
        historyModels.clear();
        // Loading the stored list first puts createVideo's new entry after the earlier ones, and
        // the whole list is written back on success.
        historyModels.addAll(AppPref.getHistoryList());
        // The save work runs on the io scheduler and the result is handled on the main thread,
        // where the progress bar and the toast can be updated. An exception counts as a failed
        // save.
        disposables.add(Observable.fromCallable(this::createVideoInBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoCreated, throwable -> onVideoCreated(false)));
    }

    /**
     * Called on the main thread for both outcomes, because the error path of the subscription
     * passes false.
     */
    public void onVideoCreated(Boolean saved) {
        hideProgressBar();
        // A failed save keeps the temp file, and back still asks before leaving.
        if (!saved) {
            return;
        }
        videoSaved = true;
        // The list is written only on success, so a failed save leaves the stored history as it
        // was.
        AppPref.setHistoryList(historyModels);
        Toast.makeText(this, "Video Saved Successfully", Toast.LENGTH_SHORT).show();

    }

    private void hideProgressBar() {
        resultBinding.progressBar.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        resultBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow goes through onBackPressed and its saved check; true is
        // returned for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions calls onPermissionsGranted, which saves, or onPermissionsDenied, as the
        // user answered.
        if (requestCode == AppConstants.READ_WRITE) EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Saving resumes here once access is granted; videoName was already set and checked for
        // clashes in onClick.
        if (requestCode == AppConstants.READ_WRITE) saveVideo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; after a plain denial the screen stays
        // as it was and save can be tapped again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onUserInteraction() {
        // Runs for touch, key and trackball events before they are dispatched, so the flag is
        // already true when typing reaches the rename box's text watcher.
        userInteracted = true;
        super.onUserInteraction();
    }
}
