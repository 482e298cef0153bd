/*
 * Drives the hidden-videos screen. A video in a dot-folder must be listed alone, badged as both
 * hidden and video, played in PlayVideoActivity, shared as a stream with its exact bytes, and
 * deleted. Further tests check that a filter clears every tick and resets the selection count, and
 * they reuse the images helper for items hidden by a filter. They also check that the export toast
 * reports success only when a copy really lands in Download/PhotoVideoCleaner. The private helpers
 * export and exported tap the bottom sheet for a named item and read the copy back through the
 * content resolver.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.HiddenVideosActivity;
import com.bridanor.cleanduplicate.activities.PlayVideoActivity;
import com.bridanor.cleanduplicate.adapter.OptimiseAdapter;
import com.bridanor.cleanduplicate.model.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenVideosTest {

    @Test
    public void listsOnlyTheHiddenVideoPlaysSharesAndDeletesIt() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        byte[] video = {1, 2, 3, 4};
        File hidden = Device.write(".secret/", "h.mp4", video);
        // A hidden image in the same folder, and a visible image and video in MediaStore, must all
        // stay off this list.
        Device.write(".secret/", "h.jpg", Device.jpeg(40, 30));
        Device.addImage("Pictures/", "plain.jpg", Device.jpeg(40, 30));
        Device.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "plain.mp4", "video/mp4", video);

        HiddenVideosActivity activity = Robolectric.buildActivity(HiddenVideosActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        OptimiseAdapter adapter = (OptimiseAdapter) recycle.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(hidden.getPath(), ((ImageModel) adapter.getAdapterList().get(1)).getPath());
        recycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycle.layout(0, 0, 1080, 1920);
        View cell = recycle.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, cell.findViewById(R.id.imgHidden).getVisibility());
        // Both imgHidden and imgVideo must be visible, so the cell is marked as both hidden and a
        // video.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.imgVideo).getVisibility());

        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The file type is read from the dialog's decor view; for the .mp4 it must be "video/mp4".
        assertEquals("video/mp4", ScreenShotTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtFileType));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompressOpen).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The captured intent is fed to a real PlayVideoActivity. The activity must not finish at
        // once, and its VideoView must point at the hidden file's path.
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
        assertEquals(hidden.getPath(), shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
        // The share item must start an ACTION_SEND whose EXTRA_STREAM opens to exactly the four
        // bytes written, which proves that the stream is the hidden file itself.
        shadowOf(player).clickMenuItem(R.id.share);
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        try (InputStream in = player.getContentResolver().openInputStream((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(video, in.readAllBytes());
        }

        // Deleting through cardCleanUp and cardDelete must remove the file, leave no items at all
        // and show rlNoData.
        cell.findViewById(R.id.CheckedImage).performClick();
        activity.findViewById(R.id.cardCleanUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertFalse(hidden.exists());
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
    }

    /** Caught the "on or after" and "All" filters clearing one video's tick instead of each one's. */
    @Test
    public void aFilterClearsEveryTick() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // The three videos are identical apart from their names, so "(3) Select" after Select all
        // shows that every one was selected.
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            Device.write(".secret/", name, new byte[]{1, 2, 3, 4});
        }
        HiddenVideosActivity activity = Robolectric.buildActivity(HiddenVideosActivity.class).setup().get();
        ScreenShotTest.idle();
        ScreenShotTest.menu(activity, "Select all");
        assertEquals("(3) Select", ScreenShotTest.title(activity));

        ScreenShotTest.menu(activity, "Filter");
        // cardAll and then btnOk apply the All filter. The title falling back to "Hidden Videos"
        // shows that the selected count went to zero.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("Hidden Videos", ScreenShotTest.title(activity));
        RecyclerView grid = ScreenShotTest.grid(activity);
        // Child 0 is skipped. Every cell from child 1 onwards must have its box cleared, not just
        // one of them.
        for (int i = 1; i < grid.getChildCount(); i++) {
            assertFalse(((CheckBox) grid.getChildAt(i).findViewById(R.id.CheckedImage)).isChecked());
        }
        // Select all must give "(3) Select" again, so the count restarts from the cleared state
        // instead of carrying anything over.
        ScreenShotTest.menu(activity, "Select all");
        assertEquals("(3) Select", ScreenShotTest.title(activity));
    }

    /** Caught a filter keeping the ticks of the videos it hid: after a delete they came back ticked but not selected. */
    @Test
    public void videosHiddenByAFilterComeBackUnticked() throws Exception {
        HiddenImagesTest.hiddenByAFilterComeBackUnticked(HiddenVideosActivity.class, "mp4", new byte[]{1, 2, 3, 4});
    }

    /**
     * Caught an export reported done when nothing was copied: a video gone since the list was
     * made, and one whose record name is too long for the folder, so the record cannot be opened.
     */
    @Test
    public void anExportIsReportedDoneOnlyWhenTheVideoWasCopied() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        byte[] video = {1, 2, 3, 4};
        Device.write(".secret/", "kept.mp4", video);
        // This file is deleted only after the activity has built its list, so the list still
        // offers it although the file no longer exists.
        File gone = Device.write(".secret/", "gone.mp4", video);
        // The name is 249 characters in all: 245 letters plus ".mp4".
        String longName = "l".repeat(245) + ".mp4";
        Device.write(".secret/", longName, video);
        HiddenVideosActivity activity = Robolectric.buildActivity(HiddenVideosActivity.class).setup().get();
        ScreenShotTest.idle();
        assertTrue(gone.delete());

        export(activity, "kept.mp4");
        // A real copy must give the success toast and an exported record with the same bytes.
        assertEquals("Video Exported Successfully..!", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(video, exported("kept.mp4"));
        // Toasts are reset between exports so each assertion sees only the toast of its own
        // export.
        ShadowToast.reset();
        export(activity, "gone.mp4");
        // The vanished file must produce "Error When Creating" and must leave no record.
        assertEquals("Error When Creating", ShadowToast.getTextOfLatestToast());
        assertNull(exported("gone.mp4"));
        ShadowToast.reset();
        export(activity, longName);
        // For the long name no toast at all is expected, neither success nor error.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Taps the named video and its bottom sheet's Export. */
    private static void export(HiddenVideosActivity activity, String name) {
        // Walks the adapter list, skipping entries that are not ImageModel, and taps each item
        // whose name matches. There is no break, so if two items shared a name, both would be
        // tapped.
        RecyclerView grid = ScreenShotTest.grid(activity);
        List<?> items = ((OptimiseAdapter) grid.getAdapter()).getAdapterList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ImageModel && ((ImageModel) items.get(i)).getName().equals(name)) {
                grid.scrollToPosition(i);
                ScreenShotTest.grid(activity).findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        ScreenShotTest.idle();
        // After the idle, the latest dialog is the bottom sheet of the last tapped item, and
        // btnCompress starts the export. The final idle runs whatever the export posted to the
        // main looper before the caller reads the toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompress).performClick();
        ScreenShotTest.idle();
    }

    /** The bytes of the exported copy of name in Download/PhotoVideoCleaner, or null if it has no record. */
    private static byte[] exported(String name) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // In LIKE, "_" matches any single character, so a row matches when its DATA path ends in
        // name inside a Download/PhotoVideoCleaner folder with at least one character before the
        // name. If no row matches, the method returns null.
        try (Cursor row = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{"%/Download/PhotoVideoCleaner/%_" + name}, null)) {
            if (!row.moveToFirst()) {
                return null;
            }
            // The bytes are read through the content URI built from the row's _ID, not from the
            // DATA path. A record that exists but cannot be opened throws here instead of
            // returning null.
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), row.getLong(0)))) {
                return in.readAllBytes();
            }
        }
    }
}
