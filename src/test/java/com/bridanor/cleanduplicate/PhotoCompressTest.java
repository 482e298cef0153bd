/*
 * Robolectric tests of photo compression from choice to history. The photo grid's Next passes the
 * chosen ImageModel list as the "MultiList" extra to the options screen. Its OK compresses into
 * AppConstants.getTempDirectory and passes a "FileList" of CompressedImageModel to the result
 * screen, whose save menu stores the copies under Download/PhotoVideoCleaner and records history.
 * Each test seeds the media store through Device, and most run io work inline, so idling the main
 * looper finishes a run. Tests that need real threads swap the RxJava io scheduler and put it back
 * afterwards.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.CompressResultActivity;
import com.bridanor.cleanduplicate.activities.ImageCompressOptionActivity;
import com.bridanor.cleanduplicate.activities.ImagePreviewActivity;
import com.bridanor.cleanduplicate.activities.MainActivity;
import com.bridanor.cleanduplicate.activities.PhotoOptimiseActivity;
import com.bridanor.cleanduplicate.model.CompressedImageModel;
import com.bridanor.cleanduplicate.model.HistoryModel;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCompressTest {

    /**
     * Two photos taken today give three grid items, a day entry and the two photos, so ticking the
     * entry at child 0 selects both.
     */
    @Test
    public void selectCompressReviewSaveIntoHistory() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        String[] originals = {
                Device.addImage("DCIM/Camera/", "a.jpg", Device.jpeg(2000, 1500)),
                Device.addImage("DCIM/Camera/", "b.jpg", Device.jpeg(2000, 1500, Color.RED, Color.GREEN))};

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnImageCompress).performClick();
        Activity photos = next(main, PhotoOptimiseActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = photos.findViewById(R.id.recycle);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(0).findViewById(R.id.group_checked).performClick();
        assertEquals("(2) Select", ((TextView) photos.findViewById(R.id.txt_title)).getText().toString());
        photos.findViewById(R.id.cardNext).performClick();

        Activity options = next(photos, ImageCompressOptionActivity.class);
        RecyclerView rows = options.findViewById(R.id.recycle);
        // Only the two chosen photos reach the options list; every row gets the same 640 by 480
        // bounds and seekbar value of 50.
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            ((EditText) row.findViewById(R.id.edt_width)).setText("640");
            ((EditText) row.findViewById(R.id.edt_height)).setText("480");
            ((SeekBar) row.findViewById(R.id.seekbar)).setProgress(50);
        }
        options.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        // Each compressed copy keeps its original's file name inside the temp directory, which is
        // how it is found from its original.
        File temp = new File(AppConstants.getTempDirectory(options));
        Set<Long> sizes = new HashSet<>();
        for (String original : originals) {
            File compressed = new File(temp, new File(original).getName());
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(compressed.getPath(), bounds);
            // Decoding with inJustDecodeBounds reads the size and type without loading pixels. A
            // 2000 by 1500 source must come out within 640 by 480, as a JPEG and smaller on disk.
            assertTrue(bounds.outWidth <= 640 && bounds.outHeight <= 480 && bounds.outWidth > 0);
            assertEquals("image/jpeg", bounds.outMimeType);
            assertTrue(compressed.length() < new File(original).length());
            // The sizes set needs the two compressed lengths to differ, and the second photo is
            // drawn in other colours. Equal lengths would collapse into one value, and the second
            // remove below would then fail.
            sizes.add(compressed.length());
        }

        Activity result = next(options, CompressResultActivity.class);
        RecyclerView pairs = result.findViewById(R.id.recycle);
        // Rows may show in either order, so the shown and expected "original > compressed" labels,
        // each formatted by AppConstants.formatSize, are compared as sets.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < pairs.getChildCount(); i++) {
            shown.add(((TextView) pairs.getChildAt(i).findViewById(R.id.txtSizeOriginal)).getText() + " > "
                    + ((TextView) pairs.getChildAt(i).findViewById(R.id.txtSizeCompressed)).getText());
        }
        Set<String> expected = new HashSet<>();
        for (String original : originals) {
            expected.add(AppConstants.formatSize(new File(original).length()) + " > "
                    + AppConstants.formatSize(new File(temp, new File(original).getName()).length()));
        }
        assertEquals(expected, shown);
        pairs.getChildAt(0).findViewById(R.id.llCompress).performClick();
        Activity preview = next(result, ImagePreviewActivity.class);
        // The preview opens the compressed copy, not the original: its path lies in the temp
        // directory.
        assertEquals(temp.getPath(), new File(preview.getIntent().getStringExtra("ImagePath")).getParent());
        assertFalse(preview.isFinishing());

        shadowOf(result).clickMenuItem(R.id.save_menu);
        ShadowLooper.idleMainLooper();
        // Every remove must succeed, so each saved file in history has the length of one
        // compressed copy, and each copy is matched once.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/PhotoVideoCleaner");
        List<HistoryModel> history = AppPref.getHistoryList();
        assertEquals(2, history.size());
        for (HistoryModel entry : history) {
            assertEquals(saved.getPath(), new File(entry.getPath()).getParent());
            assertTrue(sizes.remove(new File(entry.getPath()).length()));
        }
        assertFalse(temp.exists());
        assertTrue(result.isFinishing());
    }

    /** Caught onDestroy closing the cursor that the scan was still reading, as in ScreenShotTest. */
    @Test
    public void leavingDuringTheScanStopsItWithoutAnError() throws Exception {
        // leaveMidScan holds the scan before its second row, so the grid's scan is given two
        // camera photos to read.
        Device.mountStorage();
        Device.addImage("DCIM/Camera/", "a.jpg", Device.jpeg(40, 30));
        Device.addImage("DCIM/Camera/", "b.jpg", Device.jpeg(40, 30));
        assertEquals("[]", ScreenShotTest.leaveMidScan(R.id.btnImageCompress, PhotoOptimiseActivity.class).toString());
    }

    @Test
    public void dateFilterKeepsOnlyRecentPhotosForNext() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        String recent = Device.addImage("DCIM/Camera/", "new.jpg", Device.jpeg(200, 150));
        String old = Device.addImage("DCIM/Camera/", "old.jpg", Device.jpeg(200, 150));
        ContentValues values = new ContentValues();
        // DATE_MODIFIED is in seconds, so this sets old.jpg 400 days back (400 * 24 * 3600 =
        // 34,560,000 s), far outside the sixth card's recent days, while new.jpg keeps today's
        // time.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 - 400 * 24 * 3600L);
        Device.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, old, values);

        PhotoOptimiseActivity photos = Robolectric.buildActivity(PhotoOptimiseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = photos.findViewById(R.id.recycle);
        // Four items: a day entry and a photo for each of the two dates. The filter leaves today's
        // entry and new.jpg.
        assertEquals(4, grid.getAdapter().getItemCount());
        shadowOf(photos).clickMenuItem(R.id.viewFilter);
        ShadowLooper.idleMainLooper();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.cardSix).performClick();
        filter.findViewById(R.id.btnOk).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        // On this screen viewDeselect is the item that selects every shown photo, as chooseAll
        // also relies on. The hidden old photo must not reach the MultiList extra.
        shadowOf(photos).clickMenuItem(R.id.viewDeselect);
        photos.findViewById(R.id.cardNext).performClick();
        List<ImageModel> chosen = shadowOf(photos).getNextStartedActivity().getParcelableArrayListExtra("MultiList");
        assertEquals(1, chosen.size());
        assertEquals(recent, chosen.get(0).getPath());
    }

    /** A photo deleted after it was chosen ends its run and the rest still compress; a save that fails keeps them. */
    @Test
    public void aMissingPhotoOrAFailedSaveLetsTheUserTryAgain() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        Device.addImage("DCIM/Camera/", "kept.jpg", Device.jpeg(200, 150));
        String gone = Device.addImage("DCIM/Camera/", "gone.jpg", Device.jpeg(200, 150));
        // gone.jpg is deleted only after it was chosen, so it fails during the run rather than
        // being left out of the choice.
        ImageCompressOptionActivity options = chooseAll().get();
        new File(gone).delete();
        options.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        // After the failed run the progress bar is hidden and OK is enabled again, so the user can
        // retry.
        assertEquals(View.GONE, options.findViewById(R.id.progressBar).getVisibility());
        assertTrue(options.findViewById(R.id.btnOk).isEnabled());
        List<ImageModel> chosen = options.getIntent().getParcelableArrayListExtra("MultiList");
        // The test takes gone.jpg's row to be its index in the MultiList extra, and its cancel
        // removes that photo before the second run.
        int row = gone.equals(chosen.get(0).getPath()) ? 0 : 1;
        ((RecyclerView) options.findViewById(R.id.recycle)).getChildAt(row).findViewById(R.id.imgCancel).performClick();
        options.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();

        // The second run, without gone.jpg, reaches the result screen.
        CompressResultActivity result = next(options, CompressResultActivity.class);
        File compressed = new File(AppConstants.getTempDirectory(result), "kept.jpg");
        // A plain file where the app's download folder belongs: the media store cannot write there.
        Device.write("Download/", "PhotoVideoCleaner", new byte[]{1});
        // With the folder blocked the save must fail: the screen stays open, the compressed copy
        // stays in the temp directory and no history is written, so the save can be tried again.
        shadowOf(result).clickMenuItem(R.id.save_menu);
        ShadowLooper.idleMainLooper();
        assertFalse(result.isFinishing());
        assertTrue(compressed.exists());
        assertTrue(AppPref.getHistoryList().isEmpty());
    }

    /** Dropping a photo while the others compress skips none of them; leaving stops the run. */
    @Test
    public void aPhotoDroppedWhileCompressingSkipsNoOtherAndLeavingEndsTheRun() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // b.jpg is 20 times wider and taller than the others, which gives the run far more work
        // after a.jpg is written.
        String[] photos = {Device.addImage("DCIM/Camera/", "a.jpg", Device.jpeg(200, 150)),
                Device.addImage("DCIM/Camera/", "b.jpg", Device.jpeg(4000, 3000)),
                Device.addImage("DCIM/Camera/", "c.jpg", Device.jpeg(200, 150))};
        // Spaces the photos a minute apart, a.jpg newest and c.jpg oldest, giving them a fixed
        // order by date. a.jpg is then the first compressed and sits in row 0.
        for (int i = 0; i < photos.length; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 - 60 * i);
            Device.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos[i], values);
        }
        ActivityController<ImageCompressOptionActivity> controller = chooseAll();
        ImageCompressOptionActivity options = controller.get();
        // Compression on a real io thread, so the tap to drop a photo lands while it runs.
        RxJavaPlugins.setIoSchedulerHandler(null);
        options.findViewById(R.id.btnOk).performClick();
        File first = new File(AppConstants.getTempDirectory(options), "a.jpg");
        // Polls once a millisecond, up to 60000 times, until a.jpg appears, so row 0 is dropped
        // only once the run is under way.
        for (int i = 0; i < 60000 && !first.exists(); i++) {
            Thread.sleep(1);
        }
        ((RecyclerView) options.findViewById(R.id.recycle)).getChildAt(0).findViewById(R.id.imgCancel).performClick();
        // The run is on a real io thread, so the test waits for the result screen to start instead
        // of idling the looper.
        Device.waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        Set<String> compressed = new HashSet<>();
        for (Object model : shadowOf(options).getNextStartedActivity().getParcelableArrayListExtra("FileList")) {
            compressed.add(((CompressedImageModel) model).getOriginalFile().getPath());
        }
        // Dropping row 0 mid-run must not make the run skip b.jpg or c.jpg; both still reach
        // FileList.
        assertTrue(compressed.contains(photos[1]) && compressed.contains(photos[2]));

        // Leaving before the io thread gets to the run.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // OK only queues the run on the test scheduler. The screen is destroyed before the run is
        // triggered, and the earlier getNextStartedActivity already took the first intent, so any
        // new screen would show below.
        options.findViewById(R.id.btnOk).performClick();
        controller.pause().stop().destroy();
        io.triggerActions();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(options).getNextStartedActivity());
        // Back to io work run inline, as the other tests leave it.
        Device.runIoInline();
    }

    /** A chosen photo deleted from its sheet leaves the choice, so Next passes on only photos that exist. */
    @Test
    public void aChosenPhotoDeletedFromItsSheetLeavesTheChoice() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        Device.addImage("DCIM/Camera/", "a.jpg", Device.jpeg(200, 150));
        Device.addImage("DCIM/Camera/", "b.jpg", Device.jpeg(200, 150));
        PhotoOptimiseActivity photos = Robolectric.buildActivity(PhotoOptimiseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = photos.findViewById(R.id.recycle);
        // Ticking the day entry selects both photos. Clicking the photo cell at child 1 opens its
        // dialog, and after btnCompress the latest dialog's cardDelete deletes that photo.
        grid.getChildAt(0).findViewById(R.id.group_checked).performClick();
        grid.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        // The deleted photo leaves the selection count, and Next then passes on only the photo
        // still on disk.
        assertEquals("(1) Select", ((TextView) photos.findViewById(R.id.txt_title)).getText().toString());
        photos.findViewById(R.id.cardNext).performClick();
        List<ImageModel> chosen = shadowOf(photos).getNextStartedActivity().getParcelableArrayListExtra("MultiList");
        assertEquals(1, chosen.size());
        assertTrue(new File(chosen.get(0).getPath()).exists());
    }

    /** Selects every photo on the optimisation screen and goes on to the options. */
    private static ActivityController<ImageCompressOptionActivity> chooseAll() {
        // Idling lets the scan fill the grid before viewDeselect, which on this screen selects
        // every photo.
        PhotoOptimiseActivity photos = Robolectric.buildActivity(PhotoOptimiseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(photos).clickMenuItem(R.id.viewDeselect);
        photos.findViewById(R.id.cardNext).performClick();
        // The options screen is built from the intent the grid started, so it carries the
        // MultiList extra.
        return Robolectric.buildActivity(ImageCompressOptionActivity.class, shadowOf(photos).getNextStartedActivity()).setup();
    }

    /**
     * Caught a photo whose compressed copy had gone being reported saved: it went into history and
     * left an empty entry in Download. The save runs on its own thread, as on the phone.
     */
    @Test
    public void aPhotoWhoseCompressedCopyIsGoneIsNotSaved() throws Exception {
        Device.mountStorage();
        Application app = RuntimeEnvironment.getApplication();
        // Builds the result screen's input by hand: each pair is an original in the camera folder
        // and a smaller JPEG already in the temp directory, so no compression run is needed.
        ArrayList<CompressedImageModel> compressed = new ArrayList<>();
        for (String name : new String[]{"kept.jpg", "gone.jpg"}) {
            String original = Device.addImage("DCIM/Camera/", name, Device.jpeg(200, 150));
            File copy = new File(AppConstants.getTempDirectory(app), name);
            Files.write(copy.toPath(), Device.jpeg(100, 75));
            compressed.add(new CompressedImageModel(new ImageModel(original, name, new File(original).length(), 0, "", "image/jpeg"), copy.getPath()));
        }
        CompressResultActivity result = Robolectric.buildActivity(CompressResultActivity.class,
                new Intent(app, CompressResultActivity.class).putParcelableArrayListExtra("FileList", compressed)).setup().get();
        // gone.jpg's copy is deleted after setup, so the screen holds a pair whose compressed file
        // no longer exists.
        assertTrue(new File(AppConstants.getTempDirectory(app), "gone.jpg").delete());

        // The current io handler is kept and restored in finally. Meanwhile, a null handler gives
        // RxJava's own io threads.
        Function<? super Scheduler, ? extends Scheduler> io = RxJavaPlugins.getIoSchedulerHandler();
        RxJavaPlugins.setIoSchedulerHandler(null);
        try {
            shadowOf(result).clickMenuItem(R.id.save_menu);
            // The save finishes off the main thread, so the test waits for the progress bar to
            // leave rather than idling the looper.
            Device.waitFor(() -> result.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(io);
        }
        assertFalse(result.isFinishing());
        List<HistoryModel> history = AppPref.getHistoryList();
        // Only kept.jpg is recorded in history, and the screen stays open.
        assertEquals(1, history.size());
        assertEquals("kept.jpg", history.get(0).getName());
        // The media store must hold no row for gone under Download/PhotoVideoCleaner. The LIKE
        // pattern matches any such path, whatever its extension.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{"%/Download/PhotoVideoCleaner/gone%"}, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    /**
     * Takes and removes the next intent the screen started, checks that it targets the expected
     * class, and builds that screen from it with a full setup. Because the intent is consumed,
     * each call follows exactly one step.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
