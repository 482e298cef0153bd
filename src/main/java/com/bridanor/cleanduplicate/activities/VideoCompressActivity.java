/*
 * Lets the user pick a target size or bitrate for one video and turns that choice into an encoder
 * argument list, which is handed to ConvertScreenActivity. loadVideoInfo reads the video passed in
 * the Intent on an io thread and derives the source size, duration and the preset sizes. It then
 * fills the resolutions list that the bottom sheet shows. Each row in the sheet, and the dialog it
 * may open, writes shared fields: compressMode plus either selectedWidth/selectedHeight,
 * mailSizeMb/mailWidth or fileSizeMb. When the user taps compress, the name dialog comes first,
 * and then one of three action methods reads those fields to build the arguments and the output
 * path.
 */
package com.bridanor.cleanduplicate.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.adapter.PopUpAdapter;
import com.bridanor.cleanduplicate.adapter.ResolutionAdapter;
import com.bridanor.cleanduplicate.databinding.ActivityVideoCompressBinding;
import com.bridanor.cleanduplicate.databinding.BottomsheetVideoCompressBinding;
import com.bridanor.cleanduplicate.databinding.DialogCustomMailBinding;
import com.bridanor.cleanduplicate.databinding.DialogCustomResolutionBinding;
import com.bridanor.cleanduplicate.databinding.DialogCustomSizeBinding;
import com.bridanor.cleanduplicate.databinding.DialogNameBinding;
import com.bridanor.cleanduplicate.databinding.PopMenuBinding;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.model.Resolution;
import com.bridanor.cleanduplicate.model.WidthHeight;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.BetterActivityResult;
import com.bridanor.cleanduplicate.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoCompressActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Inflated once in onCreate. Every method that touches the main screen's views goes through
     * it.
     */
    ActivityVideoCompressBinding binding;
    /**
     * The video being compressed, read from the Model extra. Its path, width, height and size
     * drive every later step.
     */
    ImageModel imageModel;
    /**
     * Rows of the size bottom sheet. readVideoMetadata replaces this list and addDataToList fills
     * it, so it is empty until the background load finishes.
     */
    ArrayList<Resolution> resolutions = new ArrayList<>();
    /**
     * Output size for CUSTOM_TYPE compression. calculatePresetSizes starts it at the small preset,
     * so compressing without opening the sheet uses that size.
     */
    int selectedHeight;
    int selectedWidth;
    /**
     * Source dimensions parsed from imageModel. The ratio locks, the portrait/landscape choice and
     * the padding branch all read them.
     */
    int videoHeight;
    int videoWidth;
    /**
     * Formatted file size, shown once the load finishes.
     */
    String sizeText;
    BottomSheetDialog bottomSheet;
    DialogCustomResolutionBinding resolutionBinding;
    /**
     * State of the aspect-ratio switch in the custom resolution dialog. It lives on the activity,
     * so it carries over when the dialog is reopened.
     */
    boolean ratioLocked = true;
    DialogCustomMailBinding mailBinding;
    DialogNameBinding nameBinding;
    DialogCustomSizeBinding sizeBinding;
    ResolutionAdapter resolutionAdapter;

    Dialog resolutionDialog;
    Dialog nameDialog;
    Dialog mailDialog;
    Dialog popupDialog;

    PopMenuBinding popMenuBinding;
    BottomsheetVideoCompressBinding sheetBinding;
    /**
     * Screen position of the tapped row. It is recorded before showPopup is called.
     */
    Point popupPoint;
    PopUpAdapter popUpAdapter;

    /**
     * Preset sizes from calculatePresetSizes. Each one is floored to an even number.
     */
    int smallWidth;
    int smallHeight;
    int halfWidth;
    int halfHeight;
    int threeQuarterWidth;
    int threeQuarterHeight;


    /**
     * Last custom resolution the user accepted, used to prefill the dialog. It starts as the
     * source size.
     */
    int savedHeight;
    int savedWidth;


    /**
     * Clip length in whole seconds, at least 1. The two bitrate methods may bump it to the next
     * even value and store it back.
     */
    int durationSeconds;

    /**
     * Raw list from AppConstants. Its elements are unboxed through an int cast, so they must be
     * Integers.
     */
    List resolutionSizes;
    /**
     * Best-quality presets from calculateResolution or calculateResolutionSecond, shown in the
     * popup. addDataToList reads its first entry.
     */
    List<WidthHeight> widthHeightList;
    int scaledHeight;
    /**
     * Set by getQuality to 0 or 1. Every branch that checks quality < 2 is therefore taken.
     */
    int quality = 0;


    /**
     * Holds the metadata load subscription so onDestroy can cancel it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registered as a field initializer, so it exists before the activity starts. It launches the
     * player and the conversion screen.
     */
    BetterActivityResult resultLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Sheet row last tapped, restored into each new ResolutionAdapter.
     */
    int selectedPosition = 0;
    /**
     * Target size and scale width for EMAIL_TYPE. setValue and the FIT_MESSENGER row change them.
     * actionCompressCustomSize also takes its width from mailWidth.
     */
    int mailSizeMb = AppConstants.GMAIL;
    int mailWidth = AppConstants.GMAIL_WIDTH;
    /**
     * Target size in MB for CUSTOM_FILE_SIZE. It also prefills the custom size dialog.
     */
    int fileSizeMb = 24;


    Dialog customSizeDialog;
    String[] permissions = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    /**
     * Chooses which action method the name dialog calls: CUSTOM_TYPE, EMAIL_TYPE or
     * CUSTOM_FILE_SIZE.
     */
    int compressMode = AppConstants.CUSTOM_TYPE;
    /**
     * Re-entry guards for the two ratio-locked text watchers. While one watcher writes into the
     * other field, the other watcher skips its own recalculation.
     */
    boolean widthEdited = false;
    boolean heightEdited = false;

    private String str_i = "-i";
    private String str_vcodec = "-vcodec";
    private String str_libx264 = "libx264";
    private String str_b_v = "-b:v";

    private String str_c_v = "-c:v";
    private String str_preset = "-preset";
    private String str_y = "-y";
    private String str_vf = "-vf";
    /**
     * These two fragments wrap the scale filter when a portrait source goes to a landscape frame.
     * The first is followed by the pad size, and the second centres the picture and sets square
     * pixels.
     */
    private String str_force_original_aspect_ratio = ":force_original_aspect_ratio=decrease,pad=";

    private String str_ow_iw = ":(ow-iw)/2:(oh-ih)/2,setsar=1";

    private String str_filterv = "-filter:v";
    private String str_scale = "scale=";
    private String str_ultrafast = "ultrafast";
    private String str_faster = "faster";

    private String str_mp4 = ".mp4";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VideoCompressActivity.this, R.layout.activity_video_compress);

        // Alternates between the two ad helpers by the parity of a stored counter. Only the even
        // branch advances the counter in this method.
        if (Utilities.getCount_Ads(VideoCompressActivity.this) % 2 == 0) {
            Utilities.setCount_Ads(VideoCompressActivity.this, Utilities.getCount_Ads(VideoCompressActivity.this) + 1);

            // Appodeal
            new AdAppodeal(findViewById(R.id.banner_container), this);
            AdAppodeal.FullscreenAd_Counter(this);

        } else {

            // Applovin
            AdApplovin applovin = new AdApplovin();
            applovin.BannerAd(findViewById(R.id.banner_container), this);
            applovin.FullscreenAd_Counter(this);

        }

        // The video arrives as a parcelable under the key Model; readVideoMetadata parses its width
        // and height as integers.
        imageModel = getIntent().getParcelableExtra("Model");

        // The toolbar is set up before any dialog or load starts, because they do not depend on
        // it.
        setToolbar();

        // Each dialog is created once here and reused. Every open inflates a fresh binding into
        // it, and the isShowing checks in setAdapter stop a second open while it is visible.
        bottomSheet = new BottomSheetDialog(this);
        resolutionDialog = new Dialog(this, R.style.Theme_Dialog);
        nameDialog = new Dialog(this, R.style.Theme_Dialog);
        mailDialog = new Dialog(this, R.style.Theme_Dialog);
        popupDialog = new Dialog(this, R.style.Theme_Dialog);
        customSizeDialog = new Dialog(this, R.style.Theme_Dialog);


        // Runs after imageModel is read, because the background work parses its fields. Click
        // listeners are attached only after this, although the sheet can still open before the
        // list is filled.
        loadVideoInfo();
        Clicks();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so the menu event is always treated as handled. Only the home
        // arrow acts.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void OpenSelectSizeBottomSheet() {
        // A new binding and adapter are made each time the sheet opens, so the rows always show
        // the current resolutions contents. Any widths changed by the dialogs appear too.
        sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(VideoCompressActivity.this), R.layout.bottomsheet_video_compress, null, false);
        bottomSheet.setContentView(sheetBinding.getRoot());
        bottomSheet.setCancelable(true);
        bottomSheet.show();
        setAdapter();
        // Must follow setAdapter, which creates resolutionAdapter. The adapter gets the remembered
        // row so the sheet reopens with the same choice.
        resolutionAdapter.setPos(selectedPosition);
        sheetBinding.btnClose.setOnClickListener((v) -> {
            bottomSheet.dismiss();
        });

    }

    private void setAdapter() {
        sheetBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        sheetBinding.recycler.setHasFixedSize(true);
        // Each tap stores the row and updates the two title views. It then sets compressMode and
        // the fields that mode reads. The position is compared against the AppConstants codes that
        // addDataToList also gives each Resolution.
        resolutionAdapter = new ResolutionAdapter(VideoCompressActivity.this, resolutions, (position, view) -> {

            selectedPosition = position;

            binding.txtSemiTitle.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(resolutions.get(position).getTitle());
            binding.txtSemiTitle.setText(resolutions.get(position).getSemiTitle());

            // Best-quality row. Its stored size is used first, starting as widthHeightList[0]. The
            // popup then lets the user replace it with another entry.
            if (position == AppConstants.RESOLUTION) {
                try {

                    popupPoint = new Point();
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    popupPoint.x = location[0];
                    popupPoint.y = location[1];

                    // compressMode is set before and after showPopup, so the mode stays
                    // CUSTOM_TYPE whatever the popup does.
                    compressMode = AppConstants.CUSTOM_TYPE;
                    selectedWidth = resolutions.get(position).getWidth();
                    selectedHeight = resolutions.get(position).getHeight();

                    showPopup(VideoCompressActivity.this, popupPoint, position, view);
                    compressMode = AppConstants.CUSTOM_TYPE;
                    binding.txtSemiTitle.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("MTAG", "clickRecyclerItemByPos: " + e);
                }
            } else if (position == AppConstants.SMALL_FILE) {
                compressMode = AppConstants.CUSTOM_TYPE;
                selectedWidth = resolutions.get(position).getWidth();
                selectedHeight = resolutions.get(position).getHeight();
            } else if (position == AppConstants.MEDIUM_FILE) {
                compressMode = AppConstants.CUSTOM_TYPE;
                selectedWidth = resolutions.get(position).getWidth();
                selectedHeight = resolutions.get(position).getHeight();
            } else if (position == AppConstants.LARGE_FILE) {
                compressMode = AppConstants.CUSTOM_TYPE;
                selectedWidth = resolutions.get(position).getWidth();
                selectedHeight = resolutions.get(position).getHeight();
            } else if (position == AppConstants.CUSTOM_RESOLUTION) {
                compressMode = AppConstants.CUSTOM_TYPE;
                // Starts from the source size. The dialog's OK button then overwrites it with the
                // typed values.
                selectedWidth = videoWidth;
                selectedHeight = videoHeight;

                if (!resolutionDialog.isShowing()) {
                    openDialogCustomResolution(position);
                }
                binding.txtSemiTitle.setVisibility(View.GONE);

            } else if (position == AppConstants.FIT_MAIL) {
                // Mode is switched at once, even if the dialog is cancelled. Cancelling resets
                // mailSizeMb and mailWidth to the AppConstants.GMAIL defaults, which then apply.
                compressMode = AppConstants.EMAIL_TYPE;
                if (mailDialog.isShowing()) {
                    return;
                }
                openDialogMail();
            } else if (position == AppConstants.FIT_MESSENGER) {
                // Needs no dialog: it uses the AppConstants.GMAIL size and width.
                compressMode = AppConstants.EMAIL_TYPE;
                mailSizeMb = AppConstants.GMAIL;
                mailWidth = AppConstants.GMAIL_WIDTH;
                binding.txtTitle.setText(resolutions.get(position).getTitle());
                binding.txtSemiTitle.setText(resolutions.get(position).getSemiTitle());
            } else if (position == AppConstants.CUSTOM) {
                // The size comes from fileSizeMb, which the dialog sets. Its default of 24 applies
                // if the dialog is dismissed.
                compressMode = AppConstants.CUSTOM_FILE_SIZE;
                if (!customSizeDialog.isShowing()) {
                    openDialogCustomSize();
                }
                binding.txtSemiTitle.setVisibility(View.GONE);
            }
        });
        sheetBinding.recycler.setAdapter(resolutionAdapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.txtTitle.setText("Video Compress");
    }

    private void Clicks() {
        binding.imgPlay.setOnClickListener(this);
        binding.llSelectSize.setOnClickListener(this);
        binding.llCompress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The player gets the same model. The compress button goes through the name dialog,
        // because the output file name is required.
        if (v.getId() == R.id.img_play) {
            Intent intent = new Intent(this, PlayVideoActivity.class);
            intent.putExtra("Model", imageModel);
            resultLauncher.launch(intent);
        } else if (v.getId() == R.id.ll_select_size) {
            OpenSelectSizeBottomSheet();
        } else if (v.getId() == R.id.ll_compress) {
            askNameAndCompress();
        }
    }

    /**
     * Kept as one entry point because the permission callback also lands here.
     */
    private void askNameAndCompress() {
        openVideoNameDialog();
    }


    /**
     * Parses metadata and builds the preset lists on an io thread, then fills the views on the
     * main thread. The steps inside must keep this order: readVideoMetadata sets the source size
     * and fresh lists, calculatePresetSizes and the preset calculation read them, and
     * addDataToList reads their results.
     */
    private void loadVideoInfo() {

        binding.progressBar.setVisibility(View.VISIBLE);
        disposables.add(
                Observable.fromCallable(() -> {


                    readVideoMetadata();

                    savedWidth = videoWidth;
                    savedHeight = videoHeight;
                    calculatePresetSizes();
                    // Strictly wider sources use secondList. Portrait and square sources use
                    // firstList. For example, 1920x1080 takes the first branch, while 1080x1920
                    // and 1080x1080 take the second.
                    if (videoWidth >= videoHeight && videoWidth != videoHeight) {
                        calculateResolutionSecond();
                    } else {
                        calculateResolution();
                    }

                    addDataToList();


                    // The returned value is never read. The emission only signals that the fields
                    // are ready for the main thread.
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((s -> {
                    binding.txtResolution.setText(videoWidth + " x " + videoHeight);
                    binding.txtSize.setText(sizeText);
                    Glide.with(VideoCompressActivity.this).load(imageModel.getPath()).apply(new RequestOptions()).into(binding.imgs);
                    binding.progressBar.setVisibility(View.GONE);

                    // Shows the first row, the small preset, as the initial choice. This agrees
                    // with selectedPosition 0 and the selected size set in calculatePresetSizes.
                    binding.txtTitle.setText(resolutions.get(0).getTitle());
                    binding.txtSemiTitle.setText(resolutions.get(0).getSemiTitle());
                }), throwable -> binding.progressBar.setVisibility(View.GONE)));

    }

    /**
     * Scales the source by three AppConstants factors and floors each result to an even integer.
     * For example, a product of 541.5 truncates to 541 and becomes 540, while 540.75 stays 540. It
     * also makes the small size the default selection.
     */
    private void calculatePresetSizes() {
        smallWidth = (int) (videoWidth / AppConstants.SMALL_DIVIDE);
        if (smallWidth % 2 != 0) {
            smallWidth = smallWidth - 1;
        }
        smallHeight = (int) (videoHeight / AppConstants.SMALL_DIVIDE);
        if (smallHeight % 2 != 0) {
            smallHeight = smallHeight - 1;
        }


        selectedWidth = smallWidth;
        selectedHeight = smallHeight;

        halfWidth = (int) (videoWidth * AppConstants.MEDIUM_MULTIPLY);

        if (halfWidth % 2 != 0) {
            halfWidth = halfWidth - 1;
        }
        halfHeight = (int) (videoHeight * AppConstants.MEDIUM_MULTIPLY);
        if (halfHeight % 2 != 0) {
            halfHeight = halfHeight - 1;
        }

        threeQuarterWidth = (int) (videoWidth * AppConstants.LARGE_MULTIPLY);
        if (threeQuarterWidth % 2 != 0) {
            threeQuarterWidth = threeQuarterWidth - 1;
        }
        threeQuarterHeight = (int) (videoHeight * AppConstants.LARGE_MULTIPLY);
        if (threeQuarterHeight % 2 != 0) {
            threeQuarterHeight = threeQuarterHeight - 1;
        }

    }

    /**
     * Fills widthHeightList with one WidthHeight per preset width from AppConstants.secondList().
     * It is used only for strictly landscape sources. It appends, so it must run once after
     * readVideoMetadata has replaced the list.
     */
    private void calculateResolutionSecond() {

        // The new ArrayList is replaced at once by the list from AppConstants.
        resolutionSizes = new ArrayList();
        resolutionSizes = AppConstants.secondList();
        for (int i = 0; i < resolutionSizes.size(); i++) {
            // Both branches compute height × preset / width in float and truncate. An odd result
            // is raised by one. For example, 1920x1080 with preset 426 gives 239.625, which
            // truncates to 239 and becomes 240. With preset 1280 it gives exactly 720.
            if (videoWidth >= (int) resolutionSizes.get(i) && videoWidth != (int) resolutionSizes.get(i)) {
                scaledHeight = (int) (videoHeight * ((float) (int) resolutionSizes.get(i) / videoWidth));
                if (scaledHeight % 2 != 0)
                    scaledHeight = scaledHeight + 1;
            } else {

                scaledHeight = (int) (videoHeight / ((float) videoWidth / (int) resolutionSizes.get(i)));
                if (scaledHeight % 2 != 0) {
                    scaledHeight = scaledHeight + 1;
                }
            }
            // The preset width is stored as given, so a preset larger than the source becomes an
            // upscale.
            widthHeightList.add(new WidthHeight((int) (resolutionSizes.get(i)), scaledHeight));
        }

    }


    /**
     * Same computation as calculateResolutionSecond, but over AppConstants.firstList(). It is used
     * for portrait and square sources and also relies on readVideoMetadata having created
     * widthHeightList.
     */
    private void calculateResolution() {
        // Mirrors calculateResolutionSecond line by line. Only the source list differs.
        resolutionSizes = new ArrayList();
        resolutionSizes = AppConstants.firstList();
        for (int i = 0; i < resolutionSizes.size(); i++) {
            if (videoWidth >= (int) resolutionSizes.get(i) && videoWidth != (int) resolutionSizes.get(i)) {
                scaledHeight = (int) (videoHeight * ((float) (int) resolutionSizes.get(i) / videoWidth));
                if (scaledHeight % 2 != 0)
                    scaledHeight = scaledHeight + 1;
            } else {

                // A preset at least as wide as the source lands here. Dividing by width/preset
                // gives the same height as the other branch.
                scaledHeight = (int) (videoHeight / ((float) videoWidth / (int) resolutionSizes.get(i)));
                if (scaledHeight % 2 != 0) {
                    scaledHeight = scaledHeight + 1;
                }
            }
            widthHeightList.add(new WidthHeight((int) (resolutionSizes.get(i)), scaledHeight));
        }

    }

    /**
     * Appends eight rows in a fixed order. The sheet's click handler finds each row by its
     * AppConstants code. Only the small entry passes true as the last argument.
     */
    private void addDataToList() {
        resolutions.add(new Resolution(getResources().getString(R.string.txt_small), getResources().getString(R.string.txt_small_semi_title) + "(~" + smallWidth + "x" + smallHeight + ")", AppConstants.SMALL_FILE, smallWidth, smallHeight, true));
        resolutions.add(new Resolution(getResources().getString(R.string.txt_medium), getResources().getString(R.string.txt_medium_title) + "(~" + halfWidth + "x" + halfHeight + ")", AppConstants.MEDIUM_FILE, halfWidth, halfHeight, false));
        resolutions.add(new Resolution(getResources().getString(R.string.txt_large), getResources().getString(R.string.txt_large_title) + "(~" + threeQuarterWidth + "x" + threeQuarterHeight + ")", AppConstants.LARGE_FILE, threeQuarterWidth, threeQuarterHeight, false));
        // The messenger, mail and custom size rows store 0x0. Their modes take the size from other
        // fields, not from the row.
        resolutions.add(new Resolution(getResources().getString(R.string.txt_fb), getResources().getString(R.string.txt_fb_title), AppConstants.FIT_MESSENGER, 0, 0, false));
        resolutions.add(new Resolution(getResources().getString(R.string.txt_mail), getResources().getString(R.string.txt_mail_title), AppConstants.FIT_MAIL, 0, 0, false));
        resolutions.add(new Resolution(getResources().getString(R.string.txt_custom_size), getResources().getString(R.string.title_custom_size), AppConstants.CUSTOM, 0, 0, false));
        resolutions.add(new Resolution(getResources().getString(R.string.txt_custom_res), "", AppConstants.CUSTOM_RESOLUTION, 0, 0, false));
        // Requires a non-empty widthHeightList. If get(0) throws, the load's error handler runs.
        resolutions.add(new Resolution(getResources().getString(R.string.txt_best_quality_size), "", AppConstants.RESOLUTION, widthHeightList.get(0).getWidth(), widthHeightList.get(0).getHeight(), false));
    }

/**
 * CUSTOM_TYPE compression: scales to the selected size with the preset encoder settings and no
 * bitrate argument. It builds the arguments and output path and launches ConvertScreenActivity. It
 * relies on nameBinding from openVideoNameDialog.
 */
public void actionCompressVideo() {


        if (imageModel.getPath() != null) {

            int newWidth = 0;
            int newHeight = 0;


            // getQuality returns 0 or 1, so this always copies the selected size. The later even
            // checks then floor any odd value, for example 721 to 720.
            if (quality < 2) {
                newHeight = selectedHeight;
                newWidth = selectedWidth;
            }
            Log.i("actionCompressVideo", "actionCompressVideo: " + newWidth + "--" + newHeight);

            if (newHeight % 2 != 0) {
                newHeight = newHeight - 1;
            }
            if (newWidth % 2 != 0) {
                newWidth = newWidth - 1;
            }
            Log.i("actionCompressVideo", "actionCompressVideo:after " + newWidth + "--" + newHeight);
            ArrayList<String> commands = new ArrayList<>();

            StringBuilder destinationFilePathBuilder = new StringBuilder();
            // The output goes to the app's temp directory under the typed name. The name is used
            // as given, with .mp4 appended.
            destinationFilePathBuilder.append(AppConstants.getTempDirectory(this));
            destinationFilePathBuilder.append("/");
            destinationFilePathBuilder.append(nameBinding.etName.getText().toString());
            destinationFilePathBuilder.append(str_mp4);

            // Overwrite if Exists
            commands.add(str_y);

            // follow this number of Command
            // 1
            commands.add(str_i);

            // 2
            commands.add(imageModel.getPath());

            // 3
            commands.add(str_vf);

            // 4
            if (videoWidth < videoHeight && newWidth > newHeight) {
                // A portrait source sent to a landscape target keeps its shape inside the box and
                // is padded to the full size. For example, 720x1280 to 1280x720 becomes
                // scale=1280:720:force_original_aspect_ratio=decrease,pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1.
                // Every other case is a plain scale to the exact size.
                commands.add(str_scale + newWidth + ":" + newHeight + str_force_original_aspect_ratio + newWidth + ":" + newHeight + str_ow_iw);
            } else {
                commands.add(str_scale + newWidth + ":" + newHeight);

            }

            // 5
            commands.add(str_c_v);

            // 6
            commands.add(str_libx264);

            // 7
            commands.add(str_preset);

            // 8
            // this will change the speed of compression
            // Also change of compression quality
            // smaller File less speed
            // higher File higher speed
            commands.add(str_faster);

            // 9
            commands.add(destinationFilePathBuilder.toString());


            // The Intent carries the argument list, name, source path, source size and output
            // path. ConvertScreenActivity receives these under the keys shown.
            resultLauncher.launch(new Intent(this, ConvertScreenActivity.class).putStringArrayListExtra("Command", commands).putExtra("name", nameBinding.etName.getText().toString()).putExtra("VideoPath", imageModel.getPath()).putExtra("width", videoWidth).putExtra("height", videoHeight).putExtra("OutpuPath", destinationFilePathBuilder.toString()));
            // This screen closes straight after the launch, so the user does not come back to it.
            finish();
        }
    }


    /**
     * Runs on the io thread. It replaces both lists, so a reload starts from empty lists and does
     * not append to old ones.
     */
    private void readVideoMetadata() {
        resolutions = new ArrayList<>();
        widthHeightList = new ArrayList<>();
        // Parsing throws on a non-numeric string, which ends the load through its error handler.
        videoHeight = Integer.parseInt(imageModel.getHeight());
        videoWidth = Integer.parseInt(imageModel.getWidth());
        sizeText = AppConstants.formatSize(imageModel.getSize());

        quality = 0;
        quality = getQuality(videoWidth, videoHeight);

        // The duration is treated as milliseconds and split into h/m/s. For example, 3,725,000 ms
        // gives 1 h, 2 min and 5 s, which is 3725 s. Because of the modulo 24, hours past a day
        // wrap around.
        long timingFile = AppConstants.getTimingFile(this, imageModel.getPath());
        int hour = (int) (timingFile / (1000 * 60 * 60) % 24);
        int minute = (int) (timingFile / (1000 * 60) % 60);
        int second = (int) (timingFile / 1000) % 60;

        // A clip shorter than a second, or one whose duration cannot be read, counts as one
        // second, so the bitrate divisions in the compress methods never divide by zero.
        durationSeconds = Math.max(1, (hour * 3600) + (minute * 60) + second);


    }

    @Override
    public void onDestroy() {
        // A metadata load still running when the screen closes is dropped with it.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the READ_WRITE request code is handled. Other results are only passed to the
        // superclass.
        if (requestCode == AppConstants.READ_WRITE) {
            checkWritePermission(grantResults);
        }
    }

    private void checkWritePermission(int[] grantResults) {
        // An empty result, which happens when the request is interrupted, does nothing. Only the
        // first permission's result is checked.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                askNameAndCompress();
            } else {
                // When the system will still show the prompt, an explanation dialog offers to ask
                // again for write access only. When the permission has been denied for good,
                // nothing happens.
                if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                    showMessageOKCancel("You need to allow access to both the permissions", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, AppConstants.READ_WRITE);
                        }
                    });
                    return;
                }
            }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(VideoCompressActivity.this).setMessage(message).setPositiveButton("OK", okListener).setNegativeButton("Cancel", null).create().show();
    }

    @SuppressLint("ResourceType")
    public void openDialogCustomResolution(final int pos) {
        // A fresh binding is inflated on each open. The watchers that editListener adds therefore
        // belong only to these new fields and do not pile up.
        resolutionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_resolution, null, false);
        resolutionDialog.setContentView(resolutionBinding.getRoot());
        resolutionDialog.setCancelable(true);
        resolutionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        resolutionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        resolutionDialog.show();

        // Starts from the last accepted custom size. Before any size has been accepted, this is
        // the source size copied in loadVideoInfo.
        resolutionBinding.etWidth.setText(String.valueOf(savedWidth));
        resolutionBinding.etHeight.setText(String.valueOf(savedHeight));

        // Only syncs the switch icon with the stored state. The assignments keep the value
        // unchanged.
        if (ratioLocked) {
            ratioLocked = true;
            resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_toggle_on_24, null));

        } else {
            ratioLocked = false;
            resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_toggle_off_24, null));

        }

        resolutionBinding.linRatio.setOnClickListener((v) -> {

            if (ratioLocked) {
                ratioLocked = false;
                resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_toggle_off_24, null));
            } else {
                ratioLocked = true;
                resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_toggle_on_24, null));
            }

        });

        resolutionBinding.cardCancel.setOnClickListener((v) -> {
            resolutionDialog.dismiss();
        });


        editListener();
        resolutionBinding.cardOk.setOnClickListener((v) -> {
            if (checkResolutionValidation()) {
                resolutionDialog.dismiss();
                // savedWidth and savedHeight also change here, so the next open is prefilled with
                // this size. The sheet row at pos is updated as well, but the adapter is not
                // notified.
                selectedWidth = savedWidth = Integer.parseInt(resolutionBinding.etWidth.getText().toString());
                selectedHeight = savedHeight = Integer.parseInt(resolutionBinding.etHeight.getText().toString());

                resolutions.get(pos).setWidth(selectedWidth);
                resolutions.get(pos).setHeight(selectedHeight);
            } else {
                Toast.makeText(this, "apply between 100 to 7000", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Checks the width first, then the height, and marks only the first failing field. Each side
     * must be from 100 to 7001 inclusive. A blank field is caught before parsing.
     */
    public boolean checkResolutionValidation() {
        if (resolutionBinding.etWidth.getText().toString().isEmpty()) {
            resolutionBinding.etWidth.setError("Value at least 100");
            return false;
        } else if (Integer.parseInt(resolutionBinding.etWidth.getText().toString()) < 100) {
            resolutionBinding.etWidth.setError("Value at least 100");
            return false;
        } else if (Integer.parseInt(resolutionBinding.etWidth.getText().toString()) > 7001) {
            resolutionBinding.etWidth.setError("Value less than 7000");
            return false;
        } else if (resolutionBinding.etHeight.getText().toString().isEmpty()) {
            resolutionBinding.etHeight.setError("Value at least 100");
            return false;
        } else if (Integer.parseInt(resolutionBinding.etHeight.getText().toString()) < 100) {
            resolutionBinding.etHeight.setError("Value at least 100");
            return false;
        } else if (Integer.parseInt(resolutionBinding.etHeight.getText().toString()) > 7001) {
            resolutionBinding.etHeight.setError("Value less than 7000");
            return false;
        } else {
            return true;
        }
    }

    private void editListener() {
        resolutionBinding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With the lock on, a typed width sets the height to round(width × sourceHeight /
                // sourceWidth), floored to even. For 1920x1080, a width of 1000 gives round(562.5)
                // = 563, which becomes 562. A blank field is skipped.
                if (!heightEdited) {
                    if (!resolutionBinding.etWidth.getText().toString().isEmpty()) {
                        if (ratioLocked) {
                            // The flag is set before etHeight.setText. The height watcher that
                            // this setText triggers then sees it and does not write back into the
                            // width.
                            widthEdited = true;
                            int height = (int) (Math.round(Double.valueOf(resolutionBinding.etWidth.getText().toString()) / ((double) videoWidth / videoHeight)));
                            if (height % 2 != 0) {
                                height = height - 1;
                            }
                            resolutionBinding.etHeight.setText(height + "");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the guard once the whole edit, including the nested height update, has
                // finished.
                widthEdited = false;
            }
        });

        resolutionBinding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!widthEdited) {
                    if (!resolutionBinding.etHeight.getText().toString().isEmpty()) {
                        if (ratioLocked) {
                            heightEdited = true;
                            // The reverse of the width rule: width = round(height × sourceWidth /
                            // sourceHeight), floored to even. For a 1920x1080 source, a height of
                            // 720 gives 1280.
                            int width = (int) (Math.round(Double.parseDouble(resolutionBinding.etHeight.getText().toString()) * ((double) videoWidth / videoHeight)));
                            if (width % 2 != 0) {
                                width = width - 1;
                            }
                            resolutionBinding.etWidth.setText("" + width);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                heightEdited = false;
            }
        });
    }


    @SuppressLint("ResourceType")
    private void openVideoNameDialog() {
        nameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_name, null, false);
        nameDialog.setContentView(nameBinding.getRoot());
        nameDialog.setCancelable(true);
        nameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        nameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        nameDialog.show();

        nameBinding.etName.requestFocus();

        nameBinding.cardCancel.setOnClickListener((v) -> {
            nameDialog.dismiss();
        });

        // A blank name is refused with a toast. Otherwise compressMode picks the action method. A
        // mode matching none of the three just closes the dialog.
        nameBinding.cardSave.setOnClickListener((v) -> {
            if (!nameBinding.etName.getText().toString().isEmpty()) {
                nameDialog.dismiss();
                if (compressMode == AppConstants.CUSTOM_TYPE) {
                    actionCompressVideo();
                } else if (compressMode == AppConstants.EMAIL_TYPE) {
                    actionCompressVideoFb();
                } else if (compressMode == AppConstants.CUSTOM_FILE_SIZE) {
                    actionCompressCustomSize();
                }

            } else {
                Toast.makeText(this, "Name can't be empty", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void readWritePermission() {
        if (!hasReadWritePermissions(this, permissions)) {
            requestPermissions(permissions, AppConstants.READ_WRITE);
        } else {
            askNameAndCompress();
        }

    }

    /**
     * Returns false at the first permission not granted. It returns true when every permission is
     * granted, or when the context or array is null.
     */
    private boolean hasReadWritePermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @SuppressLint("ResourceType")
    public void openDialogMail() {
        mailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_mail, null, false);
        mailDialog.setContentView(mailBinding.getRoot());
        mailDialog.setCancelable(true);

        mailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mailDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mailDialog.show();

        // Must run after the binding is inflated, because setValue writes into mailBinding.etSize.
        setValue(mailSizeMb, mailWidth);

        checkSelections();


        mailBinding.linGmail.setOnClickListener((v) -> {
            setValue(AppConstants.GMAIL, AppConstants.GMAIL_WIDTH);
            checkMailType(mailBinding.imgGmail, mailBinding.imgWhatsapp, mailBinding.imgHotmail, mailBinding.imgGmx);

        });
        mailBinding.linWhatsapp.setOnClickListener((v) -> {
            // This target uses a literal width of 640. The other rows take their width from
            // AppConstants.
            setValue(AppConstants.WHATSAPP, 640);
            checkMailType(mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgHotmail, mailBinding.imgGmx);
        });
        mailBinding.linHotMail.setOnClickListener((v) -> {
            setValue(AppConstants.OUTLOOK, AppConstants.OUTLOOK_WIDTH);
            checkMailType(mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgGmx);
        });
        mailBinding.linGmx.setOnClickListener((v) -> {
            setValue(AppConstants.GMAX, AppConstants.GMX_WIDTH);
            checkMailType(mailBinding.imgGmx, mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail);
        });


        mailBinding.cardCancel.setOnClickListener((v) -> {
            // Cancel goes back to the AppConstants.GMAIL size and width, whatever row was tapped.
            // compressMode stays EMAIL_TYPE.
            mailSizeMb = AppConstants.GMAIL;
            mailWidth = AppConstants.GMAIL_WIDTH;
            mailDialog.dismiss();
        });

        mailBinding.cardOk.setOnClickListener((v) -> {
            // Each target is compared with its own size limit. Any size code other than the first
            // three is checked against GMX_SIZE. A file already below the limit keeps the dialog
            // open.
            if (mailSizeMb == AppConstants.GMAIL) {
                if (imageModel.getSize() < AppConstants.GMAIL_SIZE) {
                    Toast.makeText(this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (mailSizeMb == AppConstants.WHATSAPP) {
                if (imageModel.getSize() < AppConstants.WHATSAPP_SIZE) {
                    Toast.makeText(this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (mailSizeMb == AppConstants.OUTLOOK) {
                if (imageModel.getSize() < AppConstants.OUTLOOK_SIZE) {
                    Toast.makeText(this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if (imageModel.getSize() < AppConstants.GMX_SIZE) {
                    Toast.makeText(this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            mailDialog.dismiss();
        });
    }

    /**
     * The first view is marked selected and the other three cleared, so the order of the last
     * three does not matter.
     */
    public void checkMailType(ImageView img1, ImageView img2, ImageView img3, ImageView img4) {
        img1.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_radio_button_selected, null));
        img2.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_checkbox_unselected, null));
        img3.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_checkbox_unselected, null));
        img4.setImageDrawable(getResources().getDrawable(R.drawable.ic_round_checkbox_unselected, null));
    }

    public void setValue(int sizeMb, int width) {
        mailWidth = width;
        mailSizeMb = sizeMb;
        // The field shows one more than the stored size. Only mailSizeMb is used in the bitrate
        // sum.
        mailBinding.etSize.setText(String.valueOf(sizeMb + 1));
    }

    /**
     * EMAIL_TYPE compression: sets the video bitrate so that video plus 128 kbit/s audio fits in
     * mailSizeMb. For 25 MB over 62 s, the total is 25×8000/62 = 3225 kbit/s. Subtracting 128
     * gives 3097, so -b:v is 3097000.
     */
    public void actionCompressVideoFb() {
        long availableKbits;
        int minAudioBitrate = 128;

        availableKbits = mailSizeMb * 8000;

        int timeInSec = durationSeconds;
        // An odd duration is rounded up to even, which lowers the bitrate slightly; for example,
        // 61 s is treated as 62. The field itself is updated, so later calls see the rounded
        // value. readVideoMetadata keeps the duration at one second or more, so the division below
        // has no zero divisor.
        if (timeInSec % 2 != 0) {
            timeInSec = timeInSec + 1;
            durationSeconds = timeInSec;
        }
        long bitrateTotal = availableKbits / durationSeconds;

        long bitrate = bitrateTotal - minAudioBitrate;

        // When audio would leave 128 kbit/s or less, the video gets 60% of the total instead. For
        // 25 MB over 1200 s, the total is 166, and 166 − 128 = 38, so floor(99.6) = 99, which
        // gives 99000 bit/s.
        if (bitrate <= 128) {
            bitrate = (long) Math.floor(bitrateTotal * 0.6);
        }


        if (imageModel.getPath() != null) {
            // after resize
            // it will maintain a aspect ratio
            int newWidth = 0;
            int newHeight = 0;

            if (quality < 2) {
                // The height is passed as −2 and the width as mailWidth, so only the width is
                // fixed here.
                newHeight = -2;
                newWidth = mailWidth;
            }
            Log.i("actionCompressVideo", "actionCompressVideo:after " + newWidth + "--" + newHeight);
            ArrayList<String> commands = new ArrayList<>();
            StringBuilder destinationFilePathBuilder = new StringBuilder();
            destinationFilePathBuilder.append(AppConstants.getTempDirectory(this));
            destinationFilePathBuilder.append("/");
            destinationFilePathBuilder.append(nameBinding.etName.getText().toString());
            destinationFilePathBuilder.append(str_mp4);

            // Overwrite if Exists
            commands.add(str_y);

            // follow this number of Command
            // 1
            commands.add(str_i);

            // 2
            commands.add(imageModel.getPath());

            // 3
            commands.add(str_vcodec);

            // 4
            commands.add(str_libx264);

            // 5
            commands.add(str_filterv);

            // 6 width and height are swapped for videos under a Camera folder
            StringBuilder scaleBuilder = new StringBuilder();
            scaleBuilder.append(str_scale);

            // The match is a plain substring test on the whole path. For example, with mailWidth
            // 640 a matching path gives scale=-2:640.
            if (imageModel.getPath().contains("Camera")) {
                scaleBuilder.append(newHeight);
                scaleBuilder.append(":");
                scaleBuilder.append(newWidth);
            } else {
                scaleBuilder.append(newWidth);
                scaleBuilder.append(":");
                scaleBuilder.append(newHeight);
            }
            commands.add(scaleBuilder.toString());

            // 7
            commands.add(str_preset);

            // 8
            // this will change the speed of compression
            // Also change of compression quality
            // smaller File less speed
            // higher File higher speed
            commands.add(str_ultrafast);

            // 9
            commands.add(str_b_v);

            Log.e("MTAG", "Native str_b_v: " + str_b_v);
            Log.e("MTAG", "Native str_c_v: " + str_c_v);
            Log.e("MTAG", "Native str_faster: " + str_faster);
            Log.e("MTAG", "Native str_filterv: " + str_filterv);
            Log.e("MTAG", "Native str_force_original_aspect_ratio: " + str_force_original_aspect_ratio);

            Log.e("MTAG", "Native str_i: " + str_i);
            Log.e("MTAG", "Native str_libx264: " + str_libx264);
            Log.e("MTAG", "Native str_mp4: " + str_mp4);
            Log.e("MTAG", "Native str_ow_iw: " + str_ow_iw);
            Log.e("MTAG", "Native str_preset: " + str_preset);
            Log.e("MTAG", "Native str_scale: " + str_scale);
            Log.e("MTAG", "Native str_ultrafast: " + str_ultrafast);
            Log.e("MTAG", "Native str_vcodec: " + str_vcodec);
            Log.e("MTAG", "Native str_vf: " + str_vf);
            Log.e("MTAG", "Native str_y: " + str_y);

            // 10
            bitrate = bitrate * 1000;
            commands.add(String.valueOf(bitrate));

            // 11

            commands.add(destinationFilePathBuilder.toString());

            // Same hand-off as actionCompressVideo. The name is read again from nameBinding, so
            // the name dialog must have been opened first.
            resultLauncher.launch(new Intent(this, ConvertScreenActivity.class).putStringArrayListExtra("Command", commands).putExtra("name", nameBinding.etName.getText().toString()).putExtra("VideoPath", imageModel.getPath()).putExtra("width", videoWidth).putExtra("height", videoHeight).putExtra("OutpuPath", destinationFilePathBuilder.toString()));
            finish();
        }
    }

    /**
     * CUSTOM_FILE_SIZE compression: uses the same bitrate sum as actionCompressVideoFb, but with
     * fileSizeMb. With the default 24 MB over 30 s, the total is 192000/30 = 6400 kbit/s, which
     * leaves 6272 for video, so -b:v is 6272000.
     */
    public void actionCompressCustomSize() {
        long availableKbits;
        int minAudioBitrate = 128;

        availableKbits = fileSizeMb * 8000;

        int timeInSec = durationSeconds;
        // An odd duration is rounded up to even and stored back, as in actionCompressVideoFb. A
        // later call in either mode sees the rounded value.
        if (timeInSec % 2 != 0) {
            timeInSec = timeInSec + 1;
            durationSeconds = timeInSec;
        }
        long bitrateTotal = availableKbits / durationSeconds;

        long bitrate = bitrateTotal - minAudioBitrate;

        if (bitrate <= 128) {
            bitrate = (long) Math.floor(bitrateTotal * 0.6);
        }


        if (imageModel.getPath() != null) {
            // after resize
            // it will maintain a aspect ratio
            int newWidth = 0;
            int newHeight = 0;

            if (quality < 2) {
                newHeight = -2;
                // The scale width comes from mailWidth, the field the mail dialog and the
                // messenger row set, and the height is passed as −2.
                newWidth = mailWidth;
            }
            Log.i("actionCompressVideo", "actionCompressVideo:after " + newWidth + "--" + newHeight);
            ArrayList<String> commands = new ArrayList<>();
            StringBuilder destinationFilePathBuilder = new StringBuilder();


            destinationFilePathBuilder.append(AppConstants.getTempDirectory(this));
            destinationFilePathBuilder.append("/");
            destinationFilePathBuilder.append(nameBinding.etName.getText().toString());
            destinationFilePathBuilder.append(str_mp4);


            // Overwrite if Exists
            commands.add(str_y);

            // follow this number of Command
            // 1
            commands.add(str_i);

            // 2
            commands.add(imageModel.getPath());

            // 3
            commands.add(str_vcodec);

            // 4
            commands.add(str_libx264);

            // 5
            commands.add(str_filterv);

            // 6 width and height are swapped for videos under a Camera folder
            StringBuilder scaleBuilder = new StringBuilder();
            scaleBuilder.append(str_scale);
            if (imageModel.getPath().contains("Camera")) {
                scaleBuilder.append(newHeight);
                scaleBuilder.append(":");
                scaleBuilder.append(newWidth);
            } else {
                scaleBuilder.append(newWidth);
                scaleBuilder.append(":");
                scaleBuilder.append(newHeight);
            }
            commands.add(scaleBuilder.toString());

            // 7
            commands.add(str_preset);

            // 8
            // this will change the speed of compression
            // Also change of compression quality
            // smaller File less speed
            // higher File higher speed
            commands.add(str_ultrafast);

            // 9
            commands.add(str_b_v);
            // 10
            bitrate = bitrate * 1000;
            commands.add(String.valueOf(bitrate));


            // 11

            commands.add(destinationFilePathBuilder.toString());
            resultLauncher.launch(new Intent(this, ConvertScreenActivity.class).putStringArrayListExtra("Command", commands).putExtra("name", nameBinding.etName.getText().toString()).putExtra("VideoPath", imageModel.getPath()).putExtra("width", videoWidth).putExtra("height", videoHeight).putExtra("OutpuPath", destinationFilePathBuilder.toString()));
            finish();
        }
    }

    /**
     * Returns 1 only when width ≥ 1080 and height ≥ 720, otherwise 0. For example, 1920x1080 gives
     * 1, and 720x1280 gives 0 because its width is below 1080.
     */
    private int getQuality(int newWidth, int newHeight) {
        if (newWidth >= 1080 && newHeight >= 720) {
            return 1;
        } else {
            return 0;
        }
    }

    @SuppressLint("ResourceType")
    public void openDialogCustomSize() {
        sizeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_size, null, false);
        customSizeDialog.setContentView(sizeBinding.getRoot());
        customSizeDialog.setCancelable(true);
        customSizeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customSizeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        customSizeDialog.show();

        // Prefilled with the last accepted size, 24 before any change.
        sizeBinding.etFileSIze.setText(String.valueOf(fileSizeMb));

        sizeBinding.cardCancel.setOnClickListener((v) -> {
            customSizeDialog.dismiss();
        });
        sizeBinding.cardOk.setOnClickListener((v) -> {
            if (!sizeBinding.etFileSIze.getText().toString().isEmpty()) {
                // Zero and negative values are refused before fileSizeMb is touched.
                if (Integer.parseInt(sizeBinding.etFileSIze.getText().toString()) <= 0) {
                    Toast.makeText(this, "Value can not be zero or Negative!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored before the size test, so a refused value still stays in fileSizeMb. The
                // limit is fileSizeMb × 1048576 bytes, for example 24 MB is 25165824 bytes, and a
                // smaller video keeps the dialog open.
                fileSizeMb = Integer.parseInt(sizeBinding.etFileSIze.getText().toString());
                if (imageModel.getSize() < fileSizeMb * 1048576) {
                    Toast.makeText(this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    return;
                }
                customSizeDialog.dismiss();
            } else {
                Toast.makeText(this, "Size can not be empty!", Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Marks the row that matches the stored size when the mail dialog opens. A value matching none
     * of the four leaves every row in its layout state.
     */
    private void checkSelections() {
        if (mailSizeMb == AppConstants.GMAIL) {
            checkMailType(mailBinding.imgGmail, mailBinding.imgWhatsapp, mailBinding.imgHotmail, mailBinding.imgGmx);
        } else if (mailSizeMb == AppConstants.WHATSAPP) {
            checkMailType(mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgHotmail, mailBinding.imgGmx);
        } else if (mailSizeMb == AppConstants.OUTLOOK) {
            checkMailType(mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgGmx);
        } else if (mailSizeMb == AppConstants.GMAX) {
            checkMailType(mailBinding.imgGmx, mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail);
        }
    }

    /**
     * Shows the best-quality list in an undimmed dialog anchored bottom-right. It must be called
     * after setAdapter, because a pick notifies resolutionAdapter.
     */
    @SuppressLint("ResourceType")
    public void showPopup(Activity context, Point p, int position, View v) {
        popMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_menu, null, false);
        popupDialog.setContentView(popMenuBinding.getRoot());
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        popupDialog.getWindow().setDimAmount(0);

        popupDialog.show();

        popMenuBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        popMenuBinding.recyclerView.setHasFixedSize(true);
        // Picking an entry closes the popup and makes its size the CUSTOM_TYPE output. It also
        // rewrites the sheet row at position so the row shows the new size.
        popUpAdapter = new PopUpAdapter(this, widthHeightList, (pos) -> {
            popupDialog.dismiss();
            selectedWidth = widthHeightList.get(pos).getWidth();
            selectedHeight = widthHeightList.get(pos).getHeight();


            resolutions.get(position).setWidth(selectedWidth);
            resolutions.get(position).setHeight(selectedHeight);
            resolutionAdapter.notifyItemChanged(position);

        });
        popMenuBinding.recyclerView.setAdapter(popUpAdapter);

    }

}
