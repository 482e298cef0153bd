/*
 * Drives the similar-image screen in Robolectric against a media store that holds three JPEGs: a
 * picture, a touched-up re-save of it, and an unrelated two-colour picture. Each test opens the
 * screen through the home card and then reads the grid adapter's rows, in which a TitleModel
 * header comes before the ImageItem rows of its group. Tests tick headers, apply date filters
 * through toolbar sheets and tap rows. They idle the main looper after each action that posts a
 * dialog, because the dialog and its effects appear only once that queued work runs. Whether the
 * files still exist on disk is the final proof that a clean-up deleted them.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bridanor.cleanduplicate.ScreenShotTest.grid;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.ImagePreviewActivity;
import com.bridanor.cleanduplicate.activities.SimilarImageActivity;
import com.bridanor.cleanduplicate.adapter.DuplicateImageAdapter;
import com.bridanor.cleanduplicate.model.ImageItem;
import com.bridanor.cleanduplicate.model.TitleModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimilarImageTest {
    /**
     * Paths of the three pictures as Device.addImage returns them. Tests compare them with
     * ImageItem.getImage and also open them as files to age or delete them.
     */
    String photo, copy, other;

    @Before
    public void putPictures() throws Exception {
        // Storage is mounted first because addImage writes into it. runIoInline comes before any
        // screen starts, and the tests rely on it by reading rows right after start() without
        // waiting.
        Device.mountStorage();
        Device.runIoInline();
        // 800 px per side decodes to 100 px at inSampleSize 8, above the screen's 96 px floor.
        byte[] jpeg = Device.jpeg(800, 800);
        photo = Device.addImage("DCIM/Camera/", "photo.jpg", jpeg);
        // The re-save differs from photo in both pixels and bytes, so only a likeness comparison
        // can pair the two.
        copy = Device.addImage("DCIM/Camera/", "photo_edit.jpg", touchedUp(jpeg));
        // The other two colours make this picture unlike the rest, so it must never join a group.
        other = Device.addImage("DCIM/Camera/", "other.jpg", Device.jpeg(800, 800, Color.RED, Color.GREEN));
    }

    /** The same picture with a small dark mark drawn on it, saved again at a lower quality. */
    static byte[] touchedUp(byte[] jpeg) {
        // A decoded bitmap is immutable, and Canvas cannot draw on it; copy with true gives a
        // mutable ARGB_8888 one.
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).copy(Bitmap.Config.ARGB_8888, true);
        // A default Paint fills in black, so this draws a solid disc of radius 30 centred at (250,
        // 650), well inside the 800 px picture.
        new Canvas(bitmap).drawCircle(250, 650, 30, new Paint());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encoding at quality 75 adds loss across the whole image, not just at the mark.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
        return out.toByteArray();
    }

    /** Opens the screen from the home screen's similar-image card. */
    static SimilarImageActivity start() {
        return ScreenShotTest.start(R.id.btnSimilarImage, SimilarImageActivity.class);
    }

    /**
     * Headers and images share this one list. The list is fetched again after every action rather
     * than reused.
     */
    static List<Object> rows(SimilarImageActivity activity) {
        return ((DuplicateImageAdapter) grid(activity).getAdapter()).getAdapterList();
    }

    @Test
    public void lookAlikesFormOneGroupAndCleaningItUpDeletesTheirFiles() {
        SimilarImageActivity activity = start();
        List<Object> rows = rows(activity);
        // Three rows: one header and the two look-alikes. The other picture has no match, so it
        // gets neither a header nor a row.
        assertEquals(3, rows.size());
        // The model stores the bare number "1", and the header view adds the "Group " prefix.
        assertEquals("1", ((TitleModel) rows.get(0)).getGroupName());
        assertEquals(photo, ((ImageItem) rows.get(1)).getImage());
        assertEquals(copy, ((ImageItem) rows.get(2)).getImage());
        RecyclerView grid = grid(activity);
        assertEquals("Group 1", ((TextView) grid.getChildAt(0).findViewById(R.id.group_number)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rlNoData).getVisibility());

        // Ticking the header selects every image in its group, and the title then counts the two
        // selections.
        grid.getChildAt(0).findViewById(R.id.group_checked).performClick();
        assertEquals("(2) Select", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        activity.findViewById(R.id.cardCleanUp).performClick();
        // Idle so that the clean-up confirmation dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        // Idle again so that the delete and the list refresh have run before the files and rows
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(photo).exists());
        assertFalse(new File(copy).exists());
        assertTrue(new File(other).exists());
        // With its only group emptied, not even a lone header remains, and the no-data view comes
        // back.
        assertEquals(0, rows(activity).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
    }

    @Test
    public void withNothingAlikeTheNoDataViewShows() throws Exception {
        // Once copy is gone, photo and other are left with no match between them.
        new File(copy).delete(); // its media row stays; a file that does not decode is skipped
        // Two equal pictures below the size floor (700 px decodes to 87 px) are not compared.
        byte[] small = Device.jpeg(700, 700);
        Device.addImage("DCIM/Camera/", "small1.jpg", small);
        Device.addImage("DCIM/Camera/", "small2.jpg", small);
        SimilarImageActivity activity = start();
        // With nothing compared there are zero rows, and both the no-data layout and its no-images
        // text show.
        assertEquals(0, rows(activity).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoImages).getVisibility());
    }

    @Test
    public void dateFilterShowsOnlyItemsInRangeAndAllBringsThemBack() {
        // The L keeps this in long arithmetic: 300 × 24 × 3600 × 1000 = 25,920,000,000 ms, which
        // is far past int's limit of 2,147,483,647.
        new File(copy).setLastModified(System.currentTimeMillis() - 300L * 24 * 3600 * 1000);
        SimilarImageActivity activity = start();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The date filter opens as a sheet, so the looper must idle before the sheet can be
        // fetched.
        menu.performIdentifierAction(R.id.date_filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.cardSix).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        List<Object> rows = rows(activity);
        // Two rows remain, the header and photo, because the filter drops the aged copy from the
        // group.
        assertEquals(2, rows.size());
        assertEquals(photo, ((ImageItem) rows.get(1)).getImage());

        // After a date filter the toolbar shows the filter item, and its cardAll choice brings
        // back all three rows.
        assertTrue(menu.findItem(R.id.filter).isVisible());
        menu.performIdentifierAction(R.id.filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.cardAll).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        assertEquals(3, rows(activity).size());
    }

    /**
     * Caught filtered headers numbered 1..n: a header ticked another group's rows, or ran past the
     * list when its group was shortened; and ticks that outlived a filter change.
     */
    @Test
    public void aFilteredHeaderKeepsItsTagAndTicksOnlyItsRowsAndARefilterClearsTicks() throws Exception {
        // The same two colours as other, so other, other_edit and other_copy form a second group.
        byte[] otherJpeg = Device.jpeg(800, 800, Color.RED, Color.GREEN);
        Device.addImage("DCIM/Camera/", "other_edit.jpg", touchedUp(otherJpeg));
        String other3 = Device.addImage("DCIM/Camera/", "other_copy.jpg", otherJpeg);
        // Aging photo, copy and other3 leaves only other and other_edit inside the filter range.
        for (String old : new String[]{photo, copy, other3}) {
            new File(old).setLastModified(System.currentTimeMillis() - 300L * 24 * 3600 * 1000);
        }
        SimilarImageActivity activity = start();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.date_filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSix).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        RecyclerView grid = grid(activity);
        assertEquals(3, rows(activity).size());
        // The one remaining header keeps the tag it had in the full list, Group 2, and is not
        // renumbered to 1.
        assertEquals("Group 2", ScreenShotTest.text(grid.getChildAt(0), R.id.group_number));
        // Ticking it selects only its own two rows, not rows that belonged to the first group.
        grid.getChildAt(0).findViewById(R.id.group_checked).performClick();
        assertEquals("(2) Select", ScreenShotTest.title(activity));

        menu.performIdentifierAction(R.id.filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The plain title shows that no selection survived the refilter, and the loop below
        // confirms that no row is still checked.
        assertEquals("Similar Images", ScreenShotTest.title(activity));
        for (Object row : rows(activity)) {
            assertFalse(row instanceof ImageItem && ((ImageItem) row).isImageCheckBox());
        }
        grid = grid(activity);
        // In the full list, row 3 is group 2's header and rows 4 to 6 are its images. other3 at
        // row 6 proves that the group regained its third image.
        assertEquals(other3, ((ImageItem) rows(activity).get(6)).getImage());
        // Child 3 is group 2's header, and ticking it must select all three images, other3
        // included.
        grid.getChildAt(3).findViewById(R.id.group_checked).performClick();
        assertEquals("(3) Select", ScreenShotTest.title(activity));
    }

    /**
     * Caught a group's all-checked flag that outlived a refilter: with that group unticked again,
     * ticking another whole group had the menu offer only to deselect.
     */
    @Test
    public void aRefilterClearsTheGroupsAllCheckedFlags() throws Exception {
        byte[] otherJpeg = Device.jpeg(800, 800, Color.RED, Color.GREEN);
        Device.addImage("DCIM/Camera/", "other_edit.jpg", touchedUp(otherJpeg));
        SimilarImageActivity activity = start();
        // Ticks group 1 whole, which sets that group's all-checked state before the refilter.
        grid(activity).getChildAt(0).findViewById(R.id.group_checked).performClick();

        ScreenShotTest.menu(activity, "Filter");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // After the refilter, row 3 is again group 2's header.
        assertTrue(rows(activity).get(3) instanceof TitleModel);
        grid(activity).getChildAt(3).findViewById(R.id.group_checked).performClick();
        // A count of two means group 1's ticks were cleared and only group 2's pair is selected.
        assertEquals("(2) Select", ScreenShotTest.title(activity));
        // Not every group is ticked, so the menu must still offer to select all.
        assertTrue(ScreenShotTest.offers(activity, "Select all"));
    }

    /** Caught the screen closing the cursor its scan was still reading when the user left. */
    @Test
    public void leavingDuringTheScanStopsItWithoutAnError() throws Exception {
        // The result prints as "[]", an empty collection, which the test reads as no error raised
        // while leaving.
        assertEquals("[]", ScreenShotTest.leaveMidScan(R.id.btnSimilarImage, SimilarImageActivity.class).toString());
    }

    /** Caught a scan with no cursor (no media store) failing unhandled, its dialog left open. */
    @Test
    public void withoutTheMediaStoreTheDialogClosesAndTheUserIsTold() {
        // Leaving the media store authority without a provider gives the scan's query no cursor.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        SimilarImageActivity activity = start();
        // The scan's dialog must be dismissed rather than left on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.permision_storage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anImageOpensItsSheetAndThePreview() {
        SimilarImageActivity activity = start();
        // Child 2 is copy's row, after the header and photo.
        grid(activity).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(new File(copy).getName(), ((TextView) sheet.findViewById(R.id.txtFileName)).getText().toString());
        sheet.findViewById(R.id.btnOpen).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the file path under the "ImagePath" extra.
        assertEquals(copy, preview.getStringExtra("ImagePath"));
        // Built from that intent, the preview does not finish at once, so it accepted the path.
        assertFalse(Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get().isFinishing());
    }
}
