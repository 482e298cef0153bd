/*
 * Robolectric tests of the screen opened from the home card btnNonPhoto, run over the four
 * pictures that ScreenShotTest.putPictures stores before each test. The screen is driven only
 * through ScreenShotTest's static helpers: start opens it, rows and grid read the adapter list and
 * the laid-out cells, and menu and the dialogs tick, filter and delete. Rows mix one day entry per
 * date with that day's pictures. With today, other and the 200-day-old picture listed, that makes
 * five rows, and the camera picture must never show or be deleted.
 */
package com.bridanor.cleanduplicate;

import static com.bridanor.cleanduplicate.ScreenShotTest.OLD;
import static com.bridanor.cleanduplicate.ScreenShotTest.filterTickTheFirstShownAndDeleteIt;
import static com.bridanor.cleanduplicate.ScreenShotTest.grid;
import static com.bridanor.cleanduplicate.ScreenShotTest.idle;
import static com.bridanor.cleanduplicate.ScreenShotTest.menu;
import static com.bridanor.cleanduplicate.ScreenShotTest.rows;
import static com.bridanor.cleanduplicate.ScreenShotTest.start;
import static com.bridanor.cleanduplicate.ScreenShotTest.text;
import static com.bridanor.cleanduplicate.ScreenShotTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.bridanor.cleanduplicate.activities.NonPhotoActivity;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** ScreenShotTest's pictures: everything outside DCIM/Camera is listed, the screenshots too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NonPhotoTest {
    /**
     * This instance is used only for its putPictures step and for the paths it records in today,
     * old, camera and other.
     */
    final ScreenShotTest pictures = new ScreenShotTest();

    @Before
    public void putPictures() throws Exception {
        pictures.putPictures();
    }

    /**
     * Expected rows: 0 is today's day entry, 1 and 2 are today and other in either order (hence
     * the sets), 3 is the old day entry and 4 the old picture.
     */
    @Test
    public void listsThePicturesOutsideTheCameraFolderAndDeletesASelectedDay() {
        NonPhotoActivity activity = start(R.id.btnNonPhoto, NonPhotoActivity.class);
        List<Object> rows = rows(activity);
        assertEquals(5, rows.size());
        assertEquals(new HashSet<>(Arrays.asList(pictures.today, pictures.other)),
                new HashSet<>(Arrays.asList(((ImageModel) rows.get(1)).getPath(), ((ImageModel) rows.get(2)).getPath())));
        assertEquals(pictures.old, ((ImageModel) rows.get(4)).getPath());
        assertEquals(AppConstants.DATE_FORMAT.format(OLD), text(grid(activity).getChildAt(3), R.id.group_number));

        // Ticking today's day entry selects both of its pictures, so the title counts two and the
        // bar adds up their two file sizes.
        grid(activity).getChildAt(0).findViewById(R.id.group_checked).performClick();
        assertEquals("(2) Select", title(activity));
        assertEquals(AppConstants.formatSize(new File(pictures.today).length() + new File(pictures.other).length()), text(activity.findViewById(R.id.llNext), R.id.txtSize));
        activity.findViewById(R.id.cardCleanUp).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();
        // Only the ticked day goes: the old screenshot stays, and so does the camera photo, which
        // this screen never listed. The list shrinks to the old day entry and its picture, and the
        // title drops its count.
        assertFalse(new File(pictures.today).exists() || new File(pictures.other).exists());
        assertTrue(new File(pictures.old).exists() && new File(pictures.camera).exists());
        assertEquals(2, rows(activity).size());
        assertEquals("Non-Photos", title(activity));
    }

    /** Caught the menu titles, as in ScreenShotTest. */
    @Test
    public void menuItemsDoWhatTheirTitlesSay() {
        NonPhotoActivity activity = start(R.id.btnNonPhoto, NonPhotoActivity.class);
        menu(activity, "Select all");
        assertEquals("(3) Select", title(activity));
        menu(activity, "Deselect all");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSelect).getVisibility());
        menu(activity, "Filter");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSix).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The sixth filter card keeps only recent days, hiding the 200-day-old picture and its day
        // entry; that leaves today's entry and its two pictures.
        assertEquals(3, rows(activity).size());
    }

    /** Caught onDestroy closing the cursor that the scan was still reading, as in BigFileTest. */
    @Test
    public void leavingDuringTheScanStopsItWithoutAnError() throws Exception {
        assertEquals("[]", ScreenShotTest.leaveMidScan(R.id.btnNonPhoto, NonPhotoActivity.class).toString());
    }

    /** Caught a filter keeping the ticks of the pictures it hid: after a delete they came back ticked but not selected. */
    @Test
    public void picturesHiddenByAFilterComeBackUnticked() {
        // Select all ticks all three, including the old picture that the filter then hides. After
        // the delete the full list shows again, with the old picture at row 3.
        NonPhotoActivity activity = start(R.id.btnNonPhoto, NonPhotoActivity.class);
        menu(activity, "Select all");
        assertEquals("(3) Select", title(activity));
        filterTickTheFirstShownAndDeleteIt(activity);

        assertEquals(pictures.old, ((ImageModel) rows(activity).get(3)).getPath());
        CheckBox old = grid(activity).getChildAt(3).findViewById(R.id.CheckedImage);
        assertFalse(old.isChecked());
        // A count of one after this single click also shows that today's remaining picture came
        // back unticked.
        old.performClick();
        assertEquals("(1) Select", title(activity));
    }
}
