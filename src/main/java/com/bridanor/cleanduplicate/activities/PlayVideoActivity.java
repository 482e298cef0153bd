/*
 * Plays one local video file with a play/pause toggle, a seek bar and a share action. onCreate
 * takes the path from a parcelable model, or from a "url" string extra when there is none, and
 * closes the screen if the file is missing. Otherwise it fills in an initial duration and hands
 * the path to the VideoView. Once the video is prepared, setVideoProgress takes over: it resets
 * the duration from the player, starts a one-second loop that updates the position text and seek
 * bar, and seeks when the user lets go of the bar. The lifecycle methods pause and resume playback
 * and stop it when the screen is destroyed.
 */
package com.bridanor.cleanduplicate.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ActivityPlayVideoBinding;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.utils.AdApplovin;
import com.bridanor.cleanduplicate.utils.AdAppodeal;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.MyApp;
import com.bridanor.cleanduplicate.utils.Utilities;

import java.io.File;

public class PlayVideoActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPlayVideoBinding binding;
    String filePath;
    boolean isDisplayTitle;
    boolean isCompressed;
    long duration;
    double currentPosition;
    ImageModel imageModel;
    /**
     * Runs the progress loop. Its callbacks are removed when the video is prepared again and at
     * destroy, so one loop at most runs and none outlives the screen.
     */
    final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        if (Utilities.getCount_Ads(this) % 2 == 0){
            Utilities.setCount_Ads(this,Utilities.getCount_Ads(this)+1);
            new AdAppodeal(findViewById(R.id.banner_main), PlayVideoActivity.this);

            AdAppodeal.FullscreenAd_Counter(PlayVideoActivity.this);
        }else{
            //Show applovin Banner ad on activity
            AdApplovin adApplovin = new AdApplovin();
            adApplovin.BannerAd(findViewById(R.id.banner_main), PlayVideoActivity.this);


            adApplovin.FullscreenAd_Counter(PlayVideoActivity.this);
        }
        // A parcelable "Model" takes priority. The "url" extra, as sent from the history screen,
        // is used only when no model is present.
        imageModel = getIntent().getParcelableExtra("Model");
        isDisplayTitle = getIntent().getBooleanExtra("isDisplayTitle", false);
        isCompressed = getIntent().getBooleanExtra("isCompressed", false);

        if (imageModel != null) {
            filePath = imageModel.getPath();
        } else {
            filePath = getIntent().getStringExtra("url");
        }

        // The toolbar is set up before the existence check, so its title is already in place if
        // the activity finishes right away.
        setToolbar();
        if (!AppConstants.CheckFileExist(filePath)) {
            Toast.makeText(this, "File Not Exist..!", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // This duration is only a first estimate for the seek bar and the total time label.
            // The prepared listener replaces it with the player's own value.
            duration = AppConstants.getTimingFile(this, filePath);
            binding.seekbar.setMax((int) duration);
            binding.totalDuration.setText(AppConstants.formatTime(duration));
            setPlayer();
        }
        Clicks();
    }

    private void Clicks() {
        binding.playerPause.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.player_pause) {
            // The playPause overlay is visible only while the video is paused, so it flips
            // opposite to the playback state.
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                binding.playPause.setVisibility(View.VISIBLE);
            } else {
                binding.videoView.start();
                binding.playPause.setVisibility(View.GONE);
            }
        }
    }

    private void setPlayer() {
        binding.videoView.setVideoPath(filePath);
        // VideoView can be started before it has prepared, and playback begins once preparation
        // finishes. The overlay is hidden at once to match.
        binding.videoView.start();
        binding.playPause.setVisibility(View.GONE);
        // Preparation can happen again, for example after the view's surface is recreated. Each
        // time, setVideoProgress clears the old loop before starting a new one.
        binding.videoView.setOnPreparedListener(mp -> {
            duration = mp.getDuration();
            setVideoProgress();
        });
        // At the end of the video the overlay comes back, and the next tap on player_pause
        // restarts playback through onClick.
        binding.videoView.setOnCompletionListener(mp -> binding.playPause.setVisibility(View.VISIBLE));

    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_icon);
        // The title is "Compressed Video" or "Original Video" only when the caller asks for a
        // title. Otherwise a generic player title is shown.
        if (isDisplayTitle) {
            if (isCompressed) {
                binding.toolbar.txtTitle.setText("Compressed Video");
            } else {
                binding.toolbar.txtTitle.setText("Original Video");
            }
        } else {
            binding.toolbar.txtTitle.setText("Video Player");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The shared menu also contains an info item, which has no use on this screen.
        menu.findItem(R.id.info).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.share) {
            // Sharing needs a path to build a file provider URI from, so an empty path does
            // nothing.
            if (!TextUtils.isEmpty(filePath)) {
                share();
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // stopPlayback releases the VideoView's media player once the progress loop can no longer
        // touch it.
        binding.videoView.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.start();
    }

    public void setVideoProgress() {
        currentPosition = binding.videoView.getCurrentPosition();

        binding.totalDuration.setText(AppConstants.formatTime(duration));
        binding.currentPos.setText(AppConstants.formatTime((long) currentPosition));

        // The seek bar works in milliseconds, cast to int. For example, a 95000 ms video gives a
        // maximum of 95000, and releasing the thumb at 30000 seeks to the 30-second mark.
        binding.seekbar.setMax((int) duration);
        handler.removeCallbacksAndMessages(null);
        // Refresh the position text and seek bar every second
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Because the reschedule sits inside the try, an exception here stops the loop for
                // good until the next preparation.
                try {
                    currentPosition = binding.videoView.getCurrentPosition();
                    binding.currentPos.setText(AppConstants.formatTime((long) currentPosition));
                    binding.seekbar.setProgress((int) currentPosition);
                    // Each run schedules the next one, so the loop repeats every 1000 ms until the
                    // video is prepared again or the activity is destroyed.
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 1000);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeking happens only when the drag ends, so moving the thumb does not seek on every
            // step. The progress loop may still move the thumb while it is being dragged.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                currentPosition = seekBar.getProgress();
                binding.videoView.seekTo((int) currentPosition);
            }
        });
    }

    public void share() {
        // The authority is the package name plus ".provider". A FileProvider with that authority
        // must be declared for the app, or getUriForFile throws.
        Uri videoUri = FileProvider.getUriForFile(MyApp.getContext(), MyApp.getContext().getPackageName() + ".provider", new File(filePath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Read permission on the content URI lets the receiving app open the video without storage
        // access of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("video/*");
        startActivity(shareIntent);
    }
}
