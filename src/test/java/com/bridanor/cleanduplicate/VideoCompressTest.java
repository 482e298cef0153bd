/*
 * Runs the video compression screens in Robolectric on real encodes: ffmpeg on the host makes
 * clips, ffprobe reads their width, height and duration, and register hands those values to
 * ShadowMediaMetadataRetriever so the app reads real figures. Tests walk from the video list
 * through the compress screen, the size and name dialogs and the conversion screen to the result,
 * building each activity from the intent the previous one started. They check sizes, resolutions,
 * rename, save, share and compare, and also a failed or quit encode, a refreshing size list, a
 * clip of unreadable length, failed renames and saves, the player's progress loop and a save whose
 * file has vanished.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.CompareActivity;
import com.bridanor.cleanduplicate.activities.ConvertScreenActivity;
import com.bridanor.cleanduplicate.activities.PlayVideoActivity;
import com.bridanor.cleanduplicate.activities.ResultActivity;
import com.bridanor.cleanduplicate.activities.VideoCompressActivity;
import com.bridanor.cleanduplicate.activities.VideoOptimiseActivity;
import com.bridanor.cleanduplicate.adapter.ResolutionAdapter;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressTest {
    /**
     * Holds the clip ffmpeg makes and is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mediumSizeConvertsThenResultRenamesSharesAndCompares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.mountStorage();
        Device.runIoInline();
        File made = tmp.newFile("clip.mp4");
        // Five seconds of a 1280x720, 30 fps test pattern encoded as H.264. waitFor blocks until
        // the encode ends, and the exit code is not checked, so a failed encode shows up only in
        // later assertions.
        new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc2=size=1280x720:rate=30", "-t", "5",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", made.getPath()).inheritIO().start().waitFor();
        String source = Device.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "clip.mp4", "video/mp4", Files.readAllBytes(made.toPath()));
        // probed holds width, height and duration, in that order.
        String[] probed = register(source);
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.MediaColumns.WIDTH, probed[0]);
        scanned.put(MediaStore.MediaColumns.HEIGHT, probed[1]);
        // The media row gets the probed width and height, as a phone's media scanner would fill
        // them.
        Device.update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, source, scanned);

        VideoOptimiseActivity list = Robolectric.buildActivity(VideoOptimiseActivity.class).setup().get();
        // Idle so that the list has loaded its videos before the rows are read.
        idle();
        RecyclerView videos = list.findViewById(R.id.recycle);
        // Position 1 is the clip's row, and tapping it opens its action dialog.
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompressOpen).performClick();
        // The first choice plays the clip; the same row is then tapped again to compress it.
        assertEquals(PlayVideoActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompress).performClick();

        // The compress screen is built from the intent the list started, so it receives the chosen
        // clip.
        VideoCompressActivity compress = Robolectric.buildActivity(VideoCompressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        compress.findViewById(R.id.ll_select_size).performClick();
        idle();
        RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // Row 1 is the medium size, which the result later shows as 640x360 from 1280x720.
        sizes.findViewHolderForAdapterPosition(1).itemView.performClick();
        compress.findViewById(R.id.ll_compress).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etName)).setText("small_clip");
        // Saving the name starts the conversion screen with the built command.
        name.findViewById(R.id.card_save).performClick();

        ConvertScreenActivity convert = Robolectric.buildActivity(ConvertScreenActivity.class, shadowOf(compress).getNextStartedActivity()).setup().get();
        // The conversion screen finishes itself once the encode is done, so its finishing marks
        // the end of the encode.
        Device.waitFor(convert::isFinishing);
        // The output takes the typed name plus .mp4 in the app's temp folder.
        File output = new File(AppConstants.getTempDirectory(app), "small_clip.mp4");
        // The output must be non-empty and smaller than the source, and some progress must have
        // been shown.
        assertTrue(output.length() > 0 && output.length() < new File(source).length());
        assertTrue(((ProgressBar) convert.findViewById(R.id.progressBar)).getProgress() > 0);
        // The result screen reads the output's metadata, so it is registered first.
        register(output.getPath());

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(convert).getNextStartedActivity()).setup().get();
        assertEquals(AppConstants.formatSize(new File(source).length()), text(result, R.id.txtSizeOriginal));
        assertEquals(AppConstants.formatSize(output.length()), text(result, R.id.txtSizeCompressed));
        assertEquals("1280x720", text(result, R.id.txtResolutionOriginal));
        // The result reports both resolutions, from the source's metadata and from the output's.
        assertEquals("640x360", text(result, R.id.txtResolutionCompressed));

        result.findViewById(R.id.img_edit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        result.onUserInteraction();
        ((EditText) rename.findViewById(R.id.etName)).setText("holiday");
        rename.findViewById(R.id.card_ok).performClick();
        // A rename keeps the file in the temp folder and changes only its name.
        File renamed = new File(AppConstants.getTempDirectory(app), "holiday.mp4");
        assertEquals("holiday.mp4", text(result, R.id.txtName));

        result.findViewById(R.id.card_save).performClick();
        // Idle so that the save has copied the file and stored the history entry.
        ShadowLooper.idleMainLooper();
        File saved = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder), "holiday.mp4");
        assertEquals(renamed.length(), saved.length());
        // The newest history entry points at the saved copy in the download folder.
        assertEquals(saved.getPath(), AppPref.getHistoryList().get(0).getPath());

        result.findViewById(R.id.card_share).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, and the stream inside the wrapped intent must be a
        // content: URI, because a file: URI cannot be shared across apps on recent Android.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());

        result.findViewById(R.id.card_compare).performClick();
        CompareActivity compare = Robolectric.buildActivity(CompareActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        // Compare shows the original size against the renamed output's size.
        assertEquals(AppConstants.formatSize(new File(source).length()), text(compare, R.id.txtOriginalSize));
        assertEquals(AppConstants.formatSize(renamed.length()), text(compare, R.id.txtCompressedSize));
        compare.findViewById(R.id.img_play_original).performClick();
        // Each play button starts a player that stays open, so both paths it receives are
        // playable.
        assertFalse(Robolectric.buildActivity(PlayVideoActivity.class, shadowOf(compare).getNextStartedActivity()).setup().get().isFinishing());
        compare.findViewById(R.id.img_play_compressed).performClick();
        assertFalse(Robolectric.buildActivity(PlayVideoActivity.class, shadowOf(compare).getNextStartedActivity()).setup().get().isFinishing());
    }

    @Test
    public void aFailedOrQuitConversionNeverReachesTheResult() throws Exception {
        Device.mountStorage();
        String output = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "quit.mp4").getPath();
        // The input file does not exist, so the encode fails at once.
        ConvertScreenActivity failing = convert("-y", "-i", "/nonexistent.mp4", output);
        Device.waitFor(failing::isFinishing);
        assertEquals("Video compression failed", ShadowToast.getTextOfLatestToast());
        // A failed encode shows a toast and starts no result screen.
        assertNull(shadowOf(failing).getNextStartedActivity());

        // A minute-long encode, quit from the dialog once progress shows.
        ConvertScreenActivity quitting = convert("-y", "-f", "lavfi", "-i", "testsrc2=size=1280x720:duration=60", output);
        // Waiting for progress above zero makes sure the encode is running before it is quit.
        Device.waitFor(() -> ((ProgressBar) quitting.findViewById(R.id.progressBar)).getProgress() > 0);
        quitting.onBackPressed();
        // Back asks first, and cancel in that dialog ends the encode and the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_cancel).performClick();
        assertTrue(quitting.isFinishing());
        // No child process of this JVM may still be running, so the encode was stopped rather than
        // left to finish.
        assertTrue(ProcessHandle.current().children().noneMatch(ProcessHandle::isAlive));
        // The pause and idle let any late callback from the stopped encode run before checking
        // that no result was started.
        Thread.sleep(500);
        idle();
        assertNull(shadowOf(quitting).getNextStartedActivity());
        // The partial output is removed.
        assertFalse(new File(output).exists());
    }

    /** Caught a size tapped while the list refreshes storing no position and crashing the screen. */
    @Test
    public void aSizeTappedWhileTheSizesRefreshKeepsTheChosenSize() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // 1 << 20 is 1,048,576 zero bytes; no real video is needed here, because no encode runs.
        String source = Device.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "clip.mp4", "video/mp4", new byte[1 << 20]);
        ImageModel video = new ImageModel(source, "clip.mp4", 1 << 20, System.currentTimeMillis(), "", "1280", "720", 0, "video/mp4");
        VideoCompressActivity compress = Robolectric.buildActivity(VideoCompressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCompressActivity.class).putExtra("Model", video)).setup().get();
        idle();
        compress.findViewById(R.id.ll_select_size).performClick();
        idle();
        RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // Tapping row 1 first chooses medium.
        sizes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        View large = sizes.findViewHolderForAdapterPosition(2).itemView;
        ((ResolutionAdapter) sizes.getAdapter()).setPos(1);
        large.performClick();
        idle();
        // That tap leaves the chosen size at medium, and the screen does not fail.
        assertEquals(compress.getString(R.string.txt_medium), text(compress, R.id.txtTitle));
        // A tap through a freshly bound holder then does select large.
        sizes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(compress.getString(R.string.txt_large), text(compress, R.id.txtTitle));
    }

    /** A clip whose length cannot be read still compresses for messengers and to a chosen size. */
    @Test
    public void aClipOfUnreadableLengthCompressesForMessengersOrToASize() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // 2 × 1,048,576 bytes, which is 2 MiB.
        byte[] bytes = new byte[2 * 1048576];
        String clip = Device.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "clip.mp4", "video/mp4", bytes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCompressActivity.class)
                .putExtra("Model", new ImageModel(clip, "clip.mp4", bytes.length, System.currentTimeMillis(), "", "1280", "720", 50, "video/mp4"));
        // Messenger, then Custom Size at 1 MB.
        for (int row : new int[]{3, 5}) {
            VideoCompressActivity compress = Robolectric.buildActivity(VideoCompressActivity.class, intent).setup().get();
            idle();
            compress.findViewById(R.id.ll_select_size).performClick();
            idle();
            RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
            // Measuring and laying the list out at 1080x4000 gives rows 3 and 5 view holders.
            // Without this, findViewHolderForAdapterPosition returns null for rows that were never
            // laid out.
            sizes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            sizes.layout(0, 0, 1080, 4000);
            sizes.findViewHolderForAdapterPosition(row).itemView.performClick();
            if (row == 5) {
                Dialog size = ShadowDialog.getLatestDialog();
                ((EditText) size.findViewById(R.id.etFileSIze)).setText("1");
                size.findViewById(R.id.card_ok).performClick();
            }
            compress.findViewById(R.id.ll_compress).performClick();
            Dialog name = ShadowDialog.getLatestDialog();
            ((EditText) name.findViewById(R.id.etName)).setText("small_clip");
            name.findViewById(R.id.card_save).performClick();
            // The command travels to the conversion screen as the "Command" string list.
            ArrayList<String> command = shadowOf(compress).getNextStartedActivity().getStringArrayListExtra("Command");
            // The value after -b:v must be plain digits above zero, since parseLong rejects
            // suffixes such as k. If -b:v were absent, indexOf would give -1 and this would read
            // the first element instead.
            assertTrue(Long.parseLong(command.get(command.indexOf("-b:v") + 1)) > 0);
        }
    }

    /** A rename or a save that fails keeps the compressed video, and back still asks before dropping it. */
    @Test
    public void aFailedRenameOrSaveKeepsTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.mountStorage();
        Device.runIoInline();
        // Four bytes stand as the source, and the result screen needs only its path.
        File source = Device.write("Movies/", "clip.mp4", new byte[]{1, 2, 3, 4});
        File output = new File(AppConstants.getTempDirectory(app), "clip.mp4");
        // One second at 320x240, written straight into the temp folder as the compressed output.
        new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc2=size=320x240:rate=30", "-t", "1",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", output.getPath()).inheritIO().start().waitFor();
        register(output.getPath());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, new Intent(app, ResultActivity.class)
                .putExtra("VideoPath", source.getPath()).putExtra("outputPath", output.getPath())).setup().get();

        result.findViewById(R.id.img_edit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        result.onUserInteraction();
        ((EditText) rename.findViewById(R.id.etName)).setText("trip 12/05");
        rename.findViewById(R.id.card_ok).performClick();
        assertEquals("clip.mp4", text(result, R.id.txtName));
        // The failed rename leaves the compressed file where it was.
        assertTrue(output.exists());

        // A plain file where the app's download folder belongs: the media store cannot write there.
        Device.write("Download/", "PhotoVideoCleaner", new byte[]{1});
        result.findViewById(R.id.card_save).performClick();
        idle();
        // The save must not report success.
        assertNotEquals("Video Saved Successfully", ShadowToast.getTextOfLatestToast());
        result.onBackPressed();
        // Back asks before dropping the video, so the screen stays open and the file stays.
        assertFalse(result.isFinishing());
        assertTrue(output.exists());
    }

    /** The player's progress loop ends with its screen, after the video was prepared twice (opened, then back from the background). */
    @Test
    public void thePlayersProgressLoopEndsWithTheScreen() throws Exception {
        Device.mountStorage();
        File clip = Device.write("Movies/", "clip.mp4", new byte[]{1, 2, 3});
        // MediaInfo(5000, 0) gives a 5000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("url", clip.getPath())).setup();
        VideoView video = controller.get().findViewById(R.id.videoView);
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(clip.getPath());
        player.prepare();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        // Prepared twice, as when the video opens and again when the screen comes back from the
        // background.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        controller.pause().stop().destroy();
        // The video moves on after the screen has gone.
        video.seekTo(3000);
        // Advances the looper by 3 s; a progress loop still running would move the seek bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The seek bar stays at 0, so no loop outlived the destroyed screen.
        assertEquals(0, ((SeekBar) controller.get().findViewById(R.id.seekbar)).getProgress());
    }

    /**
     * Caught a save whose compressed video had gone being reported done: it went into history and
     * left an empty entry in Download. The save runs on its own thread, as on the phone.
     */
    @Test
    public void aSaveWhoseCompressedVideoIsGoneAddsNoEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.mountStorage();
        File output = new File(AppConstants.getTempDirectory(app), "gone.mp4");
        // The file exists while the result screen is set up, and it is deleted before the save.
        Files.write(output.toPath(), new byte[]{1, 2, 3, 4});
        DataSource source = DataSource.toDataSource(app, Uri.fromFile(output));
        // The metadata is registered under the file: URI, which the result screen opens.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, new Intent(app, ResultActivity.class)
                .putExtra("VideoPath", output.getPath()).putExtra("outputPath", output.getPath())).setup().get();
        assertTrue(output.delete());

        Function<? super Scheduler, ? extends Scheduler> io = RxJavaPlugins.getIoSchedulerHandler();
        // With the handler cleared, RxJava's own io threads run the save instead of this thread.
        RxJavaPlugins.setIoSchedulerHandler(null);
        try {
            result.findViewById(R.id.card_save).performClick();
            // The progress bar shows right after the click, so the save has not finished on the
            // click itself.
            assertEquals(View.VISIBLE, result.findViewById(R.id.progressBar).getVisibility());
            Device.waitFor(() -> result.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        } finally {
            // The earlier handler is restored in finally so that later tests keep it even if this
            // one fails.
            RxJavaPlugins.setIoSchedulerHandler(io);
        }
        assertEquals(View.GONE, result.findViewById(R.id.progressBar).getVisibility());
        // Nothing enters history for a file that was gone.
        assertTrue(AppPref.getHistoryList().isEmpty());
        try (Cursor rows = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{"%/Download/PhotoVideoCleaner/gone%"}, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    private static ConvertScreenActivity convert(String... command) {
        // The last argument is also sent as the output path under the "OutpuPath" key, so callers
        // must end the command with the output file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConvertScreenActivity.class)
                .putStringArrayListExtra("Command", new ArrayList<>(Arrays.asList(command)))
                .putExtra("OutpuPath", command[command.length - 1]);
        return Robolectric.buildActivity(ConvertScreenActivity.class, intent).setup().get();
    }

    /** Registers with the host's video decoder what ffprobe reads from the file: width, height, duration. */
    private static String[] register(String path) throws Exception {
        // With nw=1:nk=1, ffprobe prints bare values one per line: the stream's width and height
        // first, then the format's duration in seconds.
        Process ffprobe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=width,height:format=duration", "-of", "default=nw=1:nk=1", path).start();
        // For example, "1280\n720\n5.000000" splits into ["1280", "720", "5.000000"].
        String[] probed = new String(ffprobe.getInputStream().readAllBytes()).trim().split("\\s+");
        // Output is read to its end before waitFor, so a full pipe cannot stall ffprobe.
        ffprobe.waitFor();
        // The app opens a file by its path and by its file: URI.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(path),
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(new File(path)))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, probed[0]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probed[1]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf(Math.round(Double.parseDouble(probed[2]) * 1000)));
        }
        return probed;
    }

    private static void idle() {
        // Runs all work due on the main looper, such as posted dialogs and callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
