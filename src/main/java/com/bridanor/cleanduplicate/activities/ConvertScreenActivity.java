/*
 * Runs an FFmpeg command received in the "Command" extra, shows its progress, and on success hands
 * the output to ResultActivity. onCreate calls defaultSets before it measures the source duration,
 * because that call needs videoPath and openResult later needs both paths. FFmpegKit reports
 * statistics and completion on its own threads, so UI work goes through runOnUiThread. Back and
 * the toolbar's cancel icon open a quit dialog whose cancel button stops FFmpegKit, deletes the
 * temporary files and closes the screen.
 */
package com.bridanor.cleanduplicate.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ActivityConvertScreenBinding;
import com.bridanor.cleanduplicate.databinding.DialogQuitProcessBinding;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.BetterActivityResult;
import com.bridanor.cleanduplicate.utils.Utilities;

import java.math.BigDecimal;

public class ConvertScreenActivity extends AppCompatActivity {

    ActivityConvertScreenBinding binding;
    /**
     * Source duration from AppConstants.getTimingFile, used as the divisor for progress.
     */
    long totalDuration;
    int progress;
    Dialog quitDialog;
    DialogQuitProcessBinding quitDialogBinding;
    String[] command;
    /**
     * Latest position from FFmpeg statistics, written on FFmpeg's callback thread.
     */
    long currentTime;
    String outputPath;
    String videoPath;
    String name;
    int width;
    int height;
    BetterActivityResult resultLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * The percentage is currentTime × 100 / totalDuration, rounded half up, so 30000 of 120000
     * gives 25. A zero duration counts as 1, and nothing updates until a report with a positive
     * time arrives.
     */
    private void showProgress() {
        if (currentTime > 0) {

            progress = new BigDecimal(currentTime).multiply(new BigDecimal(100)).divide(new BigDecimal(totalDuration == 0 ? 1 : totalDuration), 0, BigDecimal.ROUND_HALF_UP).intValueExact();
            runOnUiThread(() -> {
                // The stage text changes for 1–39, 41–59 and 80 or more. Other values keep the
                // previous text, while the bar and the percentage still update.
                if (progress > 0 && progress < 40) {
                    binding.txt.setText(getResources().getText(R.string.video_text_encode));
                } else if (progress >= 41 && progress < 60) {
                    binding.txt.setText(getResources().getText(R.string.video_text_analyze));
                } else if (progress >= 80) {
                    binding.txt.setText(getResources().getText(R.string.video_text_saving));
                }

                binding.progressBar.setProgress(progress);
                binding.txtPercentage.setText(progress + " %");
            });
        }
    }

    /**
     * Passes outputPath to AppConstants.scanFile before opening the result. It then finishes, so
     * going back from ResultActivity does not return here.
     */
    private void openResult() {
        AppConstants.scanFile(ConvertScreenActivity.this, outputPath);
        Intent intent = new Intent(ConvertScreenActivity.this, ResultActivity.class);
        intent.putExtra("outputPath", outputPath);
        intent.putExtra("VideoPath", videoPath);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        resultLauncher.launch(intent);
        finish();
    }

    private void defaultSets() {
        quitDialog = new Dialog(ConvertScreenActivity.this, R.style.DialogTheme);
        // Read under the key "OutpuPath" exactly as spelled, so the sender must use that key;
        // ResultActivity receives the path as "outputPath".
        outputPath = getIntent().getStringExtra("OutpuPath");
        videoPath = getIntent().getStringExtra("VideoPath");
        name = getIntent().getStringExtra("name");
        // Width and height default to 0 and are only passed on to ResultActivity.
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
    }

    private void openQuitDialog() {
        // Each opening inflates a new binding into the single Dialog created in defaultSets.
        quitDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ConvertScreenActivity.this), R.layout.dialog_quit_process, null, false);
        quitDialog.setContentView(quitDialogBinding.getRoot());
        quitDialog.setCancelable(true);
        quitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        quitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        quitDialog.show();

        quitDialogBinding.cardNotCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitDialog.dismiss();
            }
        });

        quitDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitDialog.dismiss();
                // The completion callback ignores a cancelled session, so cleanup and closing
                // happen here.
                FFmpegKit.cancel();
                AppConstants.deleteTempFile(ConvertScreenActivity.this);
                ConvertScreenActivity.this.finish();
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.cancel);
        binding.toolbar.txtTitle.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always asks through the quit dialog.
        openQuitDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ConvertScreenActivity.this, R.layout.activity_convert_screen);
        if (Utilities.getCount_Ads(ConvertScreenActivity.this) % 2 == 0) {
            Utilities.setCount_Ads(ConvertScreenActivity.this, Utilities.getCount_Ads(ConvertScreenActivity.this) + 1);
            new AdAppodeal(findViewById(R.id.view_bottom), ConvertScreenActivity.this);
            AdAppodeal.FullscreenAd_Counter(ConvertScreenActivity.this);
        } else {
            AdApplovin ad = new AdApplovin();
            ad.BannerAd(findViewById(R.id.view_bottom), ConvertScreenActivity.this);
            ad.FullscreenAd_Counter(ConvertScreenActivity.this);
        }

        setToolbar();
        defaultSets();
        // The "Command" list becomes FFmpeg arguments exactly as given, with no shell-style
        // splitting.
        command = getIntent().getStringArrayListExtra("Command").toArray(new String[]{});
        totalDuration = AppConstants.getTimingFile(ConvertScreenActivity.this, videoPath);
        binding.progressBar.setProgress(0);
        // FFmpegKit calls back on its own thread: each progress report sets currentTime.
        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            // Success opens the result; any failure other than a cancel shows a toast and closes
            // the screen.
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                runOnUiThread(this::openResult);
            } else if (!ReturnCode.isCancel(session.getReturnCode())) {
                runOnUiThread(() -> {
                    Toast.makeText(this, "Video compression failed", Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        }, log -> {
        }, statistics -> {
            currentTime = statistics.getTime();
            showProgress();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            openQuitDialog();
        }
        return true;
    }
}
