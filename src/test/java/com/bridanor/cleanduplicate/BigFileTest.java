/*
 * Drives BigFileActivity end to end against the fake storage that Device builds. Files go in
 * through the media store, the screen scans them, and each test checks the listed rows, the size
 * filter, the open and delete flows, and behaviour on a restart or when leaving mid-scan. Every
 * test mounts storage first. All but the mid-scan test run io work inline, so the scan is done
 * before the main looper is idled. The private helpers measure and lay out the RecyclerView so its
 * rows exist as child views, then find rows by their name text.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.BigFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BigFileTest {

    @Test
    public void listsBigFilesFiltersBySizeOpensAndDeletes() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // Sizes are megabytes shifted by 20 bits: 6 << 20 is 6,291,456 bytes. The 1 MiB photo is
        // expected to fall below the default size cut-off.
        Device.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "clip.mp4", "video/mp4", new byte[6 << 20]);
        String pdf = Device.add(MediaStore.Files.getContentUri("external"), "Download/", "report.pdf", "application/pdf", new byte[7 << 20]);
        Device.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "photo.jpg", "image/jpeg", new byte[1 << 20]);
        // setup runs create, start and resume. With io inline the scan has already run, and idling
        // the main looper delivers its posted results to the list.
        BigFileActivity activity = Robolectric.buildActivity(BigFileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        assertEquals(Set.of("clip.mp4", "report.pdf"), Set.copyOf(names(recycle)));
        assertEquals(View.VISIBLE, row(recycle, "clip.mp4").findViewById(R.id.Modelimg).getVisibility());
        assertEquals(View.GONE, row(recycle, "report.pdf").findViewById(R.id.Modelimg).getVisibility());

        // Sets the seek bar to 7 and confirms. The 6 MiB clip drops out and only the 7 MiB report
        // stays.
        filter(activity, 7);
        assertEquals(List.of("report.pdf"), names(recycle));

        row(recycle, "report.pdf").performClick();
        ShadowLooper.idleMainLooper();
        // The row click opens the item dialog. Its Open button starts a chooser that wraps an
        // ACTION_VIEW intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        Uri uri = view.getData();
        // The view intent carries a FileProvider content URI, not a file path. Its path is the
        // provider's external root followed by the file's folder and name.
        assertEquals("content://com.bridanor.cleanduplicate.provider", uri.getScheme() + "://" + uri.getAuthority());
        assertEquals("/external/Download/" + new File(pdf).getName(), uri.getPath());

        // Tick the row, then clean up opens the confirm dialog. Its delete card removes both the
        // file from storage and the row from the list.
        row(recycle, "report.pdf").findViewById(R.id.CheckedImage).performClick();
        activity.findViewById(R.id.cardCleanUp).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(pdf).exists());
        assertEquals(List.of(), names(recycle));
    }

    /** Caught each filter replacing the scanned lists with its own: a smaller size never widened the list. */
    @Test
    public void everySizeFilterListsAllScannedFilesAtOrAboveItsSize() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // Five PDFs of 7, 6, 5, 3 and 2 MiB. The default listing shows only the three of at least
        // 5 MiB.
        for (int mb : new int[]{7, 6, 5, 3, 2}) {
            Device.add(MediaStore.Files.getContentUri("external"), "Download/", mb + ".pdf", "application/pdf", new byte[mb << 20]);
        }
        BigFileActivity activity = Robolectric.buildActivity(BigFileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        assertEquals(Set.of("7.pdf", "6.pdf", "5.pdf"), Set.copyOf(names(recycle)));
        // Narrowing to 6 and then widening back to 5 must bring 5.pdf back.
        filter(activity, 6);
        assertEquals(Set.of("7.pdf", "6.pdf"), Set.copyOf(names(recycle)));
        filter(activity, 5);
        assertEquals(Set.of("7.pdf", "6.pdf", "5.pdf"), Set.copyOf(names(recycle)));

        // Filtering to 6 leaves 7.pdf and 6.pdf. Ticking the first row's group box selects both,
        // as the (2) title shows, and the delete removes them.
        filter(activity, 6);
        // Called only to lay out the rows so that getChildAt(0) exists.
        names(recycle);
        recycle.getChildAt(0).findViewById(R.id.group_checked).performClick();
        assertEquals("(2) Select", ScreenShotTest.title(activity));
        activity.findViewById(R.id.cardCleanUp).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();
        // After the two deletions, the widest filter must show just the three that remain, so
        // deleted files are gone from the scanned list as well.
        filter(activity, 2);
        assertEquals(Set.of("5.pdf", "3.pdf", "2.pdf"), Set.copyOf(names(recycle)));
    }

    /** Caught a row that failed (here one without a path) closing the scan's cursor: the next read threw and nothing was listed. */
    @Test
    public void aRowWithoutAPathIsSkipped() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        Device.add(MediaStore.Files.getContentUri("external"), "Download/", "report.pdf", "application/pdf", new byte[7 << 20]);
        // lost.pdf is added normally, then update finds its row by this path and nulls its DATA
        // column, with the modified time set one second later.
        String lost = Device.add(MediaStore.Files.getContentUri("external"), "Download/", "lost.pdf", "application/pdf", new byte[6 << 20]);
        ContentValues noPath = new ContentValues();
        noPath.putNull(MediaStore.MediaColumns.DATA);
        noPath.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 + 1);
        Device.update(MediaStore.Files.getContentUri("external"), lost, noPath);
        BigFileActivity activity = Robolectric.buildActivity(BigFileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Only report.pdf must come out: the path-less row is skipped and the scan carries on.
        assertEquals(List.of("report.pdf"), names(activity.findViewById(R.id.recycle)));
    }

    /** Caught onDestroy closing the cursor that the scan was still reading: the scan threw after the screen was gone. */
    @Test
    public void leavingDuringTheScanStopsItWithoutAnError() throws Exception {
        Device.mountStorage();
        Device.add(MediaStore.Files.getContentUri("external"), "Download/", "a.pdf", "application/pdf", new byte[6 << 20]);
        Device.add(MediaStore.Files.getContentUri("external"), "Download/", "b.pdf", "application/pdf", new byte[6 << 20]);
        assertEquals("[]", ScreenShotTest.leaveMidScan(R.id.btnBigFile, BigFileActivity.class).toString());
    }

    /** Caught a restart while the filter, an item's sheet or the delete dialog showed crashing the screen. */
    @Test
    public void aRestartClosesTheFilterTheItemSheetAndTheDeleteDialog() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        Device.add(MediaStore.Files.getContentUri("external"), "Download/", "report.pdf", "application/pdf", new byte[7 << 20]);
        ActivityController<BigFileActivity> screen = Robolectric.buildActivity(BigFileActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Three rounds open, in turn, the filter, the item sheet and the delete dialog. Each must
        // show as the screen's one fragment.
        for (int opened = 0; opened < 3; opened++) {
            RecyclerView recycle = screen.get().findViewById(R.id.recycle);
            // Lays out the rows of the current instance, which is new after each recreate, before
            // a row is clicked.
            names(recycle);
            if (opened == 0) {
                shadowOf(screen.get()).clickMenuItem(R.id.menuFilter);
            } else if (opened == 1) {
                row(recycle, "report.pdf").performClick();
            } else {
                row(recycle, "report.pdf").findViewById(R.id.CheckedImage).performClick();
                screen.get().findViewById(R.id.cardCleanUp).performClick();
            }
            ShadowLooper.idleMainLooper();
            assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
            // recreate destroys and rebuilds the activity. Afterwards no fragment remains, the
            // latest dialog is closed, and the new scan lists the file again.
            screen.recreate();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(), screen.get().getSupportFragmentManager().getFragments());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(List.of("report.pdf"), names(screen.get().findViewById(R.id.recycle)));
        }
    }

    /**
     * Opens the filter dialog from the menu, sets its seek bar to the given progress and confirms.
     * These tests treat the progress as a megabyte count.
     */
    private static void filter(BigFileActivity activity, int megaBytes) {
        shadowOf(activity).clickMenuItem(R.id.menuFilter);
        ShadowLooper.idleMainLooper();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((SeekBar) filter.findViewById(R.id.seekbar)).setProgress(megaBytes);
        filter.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(RecyclerView recycle) {
        // A RecyclerView has no child views until it is measured and laid out. A fixed 720 by 2000
        // frame gives room for every row these tests add.
        recycle.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycle.layout(0, 0, 720, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycle.getChildCount(); i++) {
            TextView name = recycle.getChildAt(i).findViewById(R.id.txtName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView recycle, String name) {
        for (int i = 0; i < recycle.getChildCount(); i++) {
            TextView txt = recycle.getChildAt(i).findViewById(R.id.txtName);
            if (txt != null && txt.getText().toString().equals(name)) return recycle.getChildAt(i);
        }
        // Fails the test with the missing name when no laid-out row matches.
        throw new AssertionError(name);
    }
}
