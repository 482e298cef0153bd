/*
 * Exercises the hidden-images screen end to end under Robolectric. Files are placed in a
 * dot-folder and in ordinary MediaStore folders, the activity is built, and the assertions check
 * that only hidden images reach the adapter. The test then drives the screen's bottom sheet,
 * preview and delete paths. The main looper is idled after each step that posts work, because the
 * list and the dialogs appear only after that. The shared helper hiddenByAFilterComeBackUnticked
 * is also called from the hidden-videos tests with a different screen and extension.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.HiddenImagesActivity;
import com.bridanor.cleanduplicate.activities.ImagePreviewActivity;
import com.bridanor.cleanduplicate.adapter.OptimiseAdapter;
import com.bridanor.cleanduplicate.model.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenImagesTest {

    @Test
    public void listsOnlyTheHiddenImageExportsPreviewsAndDeletesIt() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        byte[] jpeg = Device.jpeg(40, 30);
        File hidden = Device.write(".secret/", "h.jpg", jpeg);
        // The hidden .mp4 and the plain image and video below are decoys, and none of them may
        // reach this list.
        Device.write(".secret/", "h.mp4", new byte[]{1, 2, 3});
        Device.addImage("Pictures/", "plain.jpg", jpeg);
        Device.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "plain.mp4", "video/mp4", new byte[]{1, 2, 3});

        HiddenImagesActivity activity = Robolectric.buildActivity(HiddenImagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        OptimiseAdapter adapter = (OptimiseAdapter) recycle.getAdapter();
        // The hidden image is expected at position 1, so a count of 2 leaves exactly one other
        // entry, at position 0.
        assertEquals(2, adapter.getItemCount());
        assertEquals(hidden.getPath(), ((ImageModel) adapter.getAdapterList().get(1)).getPath());
        // The RecyclerView must be measured and laid out before findViewHolderForAdapterPosition
        // can return a holder. Without a size it binds no rows and the call returns null.
        recycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycle.layout(0, 0, 1080, 1920);
        View cell = recycle.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, cell.findViewById(R.id.imgHidden).getVisibility());

        // Tapping the cell opens a dialog whose btnCompress must export a copy. The query checks
        // this: exactly one record must exist under Download/PhotoVideoCleaner, and its file must
        // hold the same bytes as the source.
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompress).performClick();
        try (Cursor row = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.MediaColumns.DATA},
                MediaStore.MediaColumns.RELATIVE_PATH + " LIKE 'Download/PhotoVideoCleaner%'", null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertArrayEquals(jpeg, Files.readAllBytes(new File(row.getString(0)).toPath()));
        }

        // The cell is tapped again to get a fresh dialog. Its btnCompressOpen must start
        // ImagePreviewActivity with the hidden file's path in the ImagePath extra.
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompressOpen).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(hidden.getPath(), preview.getStringExtra("ImagePath"));

        // Ticking the checkbox, then pressing cardCleanUp and cardDelete on the confirmation
        // dialog, must remove the file from disk, empty the adapter completely and show rlNoData.
        cell.findViewById(R.id.CheckedImage).performClick();
        activity.findViewById(R.id.cardCleanUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertFalse(hidden.exists());
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
    }

    /** Caught the upper-case branch testing "./" instead of a hidden folder: a hidden .JPG was missed. */
    @Test
    public void anUpperCaseJpgIsListedOnlyInAHiddenFolder() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // The second .JPG sits in a folder without a leading dot. A count of 2 with the hidden
        // file at position 1 proves that the visible one was left out.
        File hidden = Device.write(".secret/", "IMG_0001.JPG", Device.jpeg(40, 30));
        Device.write("Visible/", "IMG_0002.JPG", Device.jpeg(40, 30));

        HiddenImagesActivity activity = Robolectric.buildActivity(HiddenImagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OptimiseAdapter adapter = (OptimiseAdapter) ((RecyclerView) activity.findViewById(R.id.recycle)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(hidden.getPath(), ((ImageModel) adapter.getAdapterList().get(1)).getPath());
    }

    /** Caught a filter keeping the ticks of the images it hid: after a delete they came back ticked but not selected. */
    @Test
    public void imagesHiddenByAFilterComeBackUnticked() throws Exception {
        hiddenByAFilterComeBackUnticked(HiddenImagesActivity.class, "jpg", Device.jpeg(40, 30));
    }

    /** Hides an old and a new file, selects both, filters, ticks and deletes the new one; the old one comes back unticked. */
    static void hiddenByAFilterComeBackUnticked(Class<? extends Activity> screen, String extension, byte[] content) throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // The old file's date is set to ScreenShotTest.OLD so the two files differ in modification
        // time, which lets the filter step tell them apart.
        Device.write(".secret/", "old." + extension, content).setLastModified(ScreenShotTest.OLD);
        Device.write(".secret/", "new." + extension, content);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ScreenShotTest.idle();
        ScreenShotTest.menu(activity, "Select all");
        // "(2) Select" confirms that both files are selected before the filter runs.
        assertEquals("(2) Select", ScreenShotTest.title(activity));
        ScreenShotTest.filterTickTheFirstShownAndDeleteIt(activity);

        // After the delete only the old file remains, expected at child 1. Its box must be clear,
        // and one tap must bring the title to "(1) Select", so the screen's count and the tick
        // agree.
        CheckBox old = ScreenShotTest.grid(activity).getChildAt(1).findViewById(R.id.CheckedImage);
        assertFalse(old.isChecked());
        old.performClick();
        assertEquals("(1) Select", ScreenShotTest.title(activity));
    }
}
