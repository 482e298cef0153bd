/*
 * Drives ExactImageActivity against Device's fake storage, with native graphics so the JPEGs hold
 * real pixels and identical bytes form duplicate groups. Each test mounts storage and runs io
 * inline, adds images, starts the screen, then reads the adapter's rows: a group title followed by
 * that group's image paths. The tests cover selection counts in the title, group deletion, date
 * filters, pausing, leaving mid-scan, skipped rows, a missing media store and sharing from the
 * preview. The @After reset restores RxJava's schedulers, so a trampoline or TestScheduler from
 * one test never reaches the next.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.ExactImageActivity;
import com.bridanor.cleanduplicate.activities.ImagePreviewActivity;
import com.bridanor.cleanduplicate.adapter.DuplicateImageAdapter;
import com.bridanor.cleanduplicate.model.ImageItem;
import com.bridanor.cleanduplicate.utils.AppConstants;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExactImageTest {
    /**
     * JUnit makes a new instance per test, so these images are rebuilt each time. photo is used
     * for every copy, otherPhoto for an image with no match.
     */
    private final byte[] photo = Device.jpeg(64, 48);
    private final byte[] otherPhoto = Device.jpeg(64, 48, Color.RED, Color.GREEN);

    @Before
    public void device() {
        Device.mountStorage();
        Device.runIoInline();
    }

    @After
    public void schedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheTwoCopiesAsOneGroupAndDeletingTheGroupRemovesThem() throws Exception {
        // a and b share bytes and form one group. c has no copy and so appears in no group.
        String a = Device.addImage("DCIM/Camera/", "a.jpg", photo);
        String b = Device.addImage("Pictures/", "b.jpg", photo);
        String c = Device.addImage("DCIM/Camera/", "c.jpg", otherPhoto);
        ExactImageActivity activity = start();

        List<String> rows = rows(activity);
        assertEquals("Group 1", rows.get(0));
        // Row 0 is the title. The group's paths follow in no fixed order, hence the set
        // comparison.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), new HashSet<>(rows.subList(1, rows.size())));
        ((CheckBox) row(activity, 0).findViewById(R.id.group_checked)).performClick();
        assertEquals("(2) Select", text(activity, R.id.txt_title));
        assertEquals(AppConstants.formatSize(2L * photo.length), text(activity.findViewById(R.id.llBottomLayout), R.id.txtSize));

        activity.findViewById(R.id.cardCleanUp).performClick();
        ShadowLooper.idleMainLooper();
        // Deleting removes a and b, keeps c, empties the list, shows the no-data view and resets
        // the title.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(a).exists() || new File(b).exists());
        assertTrue(new File(c).exists());
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
        assertEquals("Exact Images", text(activity, R.id.txt_title));
    }

    @Test
    public void withoutDuplicatesTheNoDataViewShows() throws Exception {
        Device.addImage("DCIM/Camera/", "a.jpg", photo);
        Device.addImage("DCIM/Camera/", "c.jpg", otherPhoto);
        ExactImageActivity activity = start();

        // Two distinct images make no group, so the adapter is empty and both no-data views show.
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoImages).getVisibility());
    }

    @Test
    public void pauseEndsTheScanEarly() throws Exception {
        Device.addImage("DCIM/Camera/", "a.jpg", photo);
        Device.addImage("Pictures/", "b.jpg", photo);
        // The TestScheduler holds the scan until triggerActions, so the progress dialog is still
        // showing when Pause is pressed.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ExactImageActivity activity = start();

        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        progress.findViewById(R.id.btnPause).performClick();
        // The held work runs only after the pause. The dialog must then close and the no-data view
        // show.
        io.triggerActions();
        ShadowLooper.idleMainLooper();
        assertFalse(progress.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
    }

    @Test
    public void oneItemOrEverythingFromTheToolbarIsSelected() throws Exception {
        Device.addImage("DCIM/Camera/", "a.jpg", photo);
        Device.addImage("Pictures/", "b.jpg", photo);
        ExactImageActivity activity = start();

        ((CheckBox) row(activity, 1).findViewById(R.id.CheckedImage)).performClick();
        assertEquals("(1) Select", text(activity, R.id.txt_title));
        assertEquals(AppConstants.formatSize(photo.length), text(activity.findViewById(R.id.llBottomLayout), R.id.txtSize));

        // Here the unselectAll item selects both images, ticking the group box and row 2. The
        // selectAll item then clears the selection and restores the title.
        menu(activity, R.id.unselectAll);
        assertEquals("(2) Select", text(activity, R.id.txt_title));
        assertTrue(((CheckBox) row(activity, 0).findViewById(R.id.group_checked)).isChecked());
        assertTrue(((CheckBox) row(activity, 2).findViewById(R.id.CheckedImage)).isChecked());

        menu(activity, R.id.selectAll);
        assertEquals("Exact Images", text(activity, R.id.txt_title));
        assertFalse(((CheckBox) row(activity, 1).findViewById(R.id.CheckedImage)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSelect).getVisibility());
    }

    @Test
    public void filterKeepsTheImagesOfTheChosenDatesUnderTheirGroups() throws Exception {
        Calendar twoYearsAgo = Calendar.getInstance();
        twoYearsAgo.add(Calendar.YEAR, -2);
        String a = Device.addImage("DCIM/Camera/", "a.jpg", photo);
        String b = Device.addImage("Pictures/", "b.jpg", photo);
        String c = Device.addImage("DCIM/Camera/", "c.jpg", otherPhoto);
        String d = Device.addImage("Pictures/", "d.jpg", otherPhoto);
        // Only file times change here: b goes back two years and 400 days, c and d exactly two
        // years, and a stays at now.
        new File(b).setLastModified(twoYearsAgo.getTimeInMillis() - 400L * 24 * 3600 * 1000);
        new File(c).setLastModified(twoYearsAgo.getTimeInMillis());
        new File(d).setLastModified(twoYearsAgo.getTimeInMillis());
        ExactImageActivity activity = start();
        List<String> all = rows(activity);
        // A group's title row sits just before its first path, so the smaller index of its two
        // paths minus one finds the title.
        int groupOfA = Math.min(all.indexOf(a), all.indexOf(b)) - 1, groupOfC = Math.min(all.indexOf(c), all.indexOf(d)) - 1;

        Dialog sheet = menu(activity, R.id.filterIcon);
        // cardSix keeps only a, the one recent image. The result is a's group title followed by a
        // alone.
        sheet.findViewById(R.id.cardSix).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(all.get(groupOfA), a), rows(activity));
        ((CheckBox) row(activity, 0).findViewById(R.id.group_checked)).performClick();
        assertEquals("(1) Select", text(activity, R.id.txt_title));

        // A custom range from one day before to one day after the two-year date keeps c and d.
        // They come back as their whole group: the title and both paths in the original order.
        sheet = menu(activity, R.id.filter_groupIcon);
        sheet.findViewById(R.id.cardCustom).performClick();
        pickDate(sheet, R.id.cardStartDate, twoYearsAgo, -1);
        pickDate(sheet, R.id.cardEndDate, twoYearsAgo, 1);
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(all.subList(groupOfC, groupOfC + 3), rows(activity));
    }

    /** Caught ticks that outlived a filter change: the boxes stayed ticked with nothing selected. */
    @Test
    public void aRefilterClearsTheTicksWithTheSelection() throws Exception {
        Device.addImage("DCIM/Camera/", "a.jpg", photo);
        Device.addImage("Pictures/", "b.jpg", photo);
        // Three copies of one image make a single group of three rows plus its title.
        Device.addImage("Download/", "c.jpg", photo);
        ExactImageActivity activity = start();
        ((CheckBox) row(activity, 0).findViewById(R.id.group_checked)).performClick();
        assertEquals("(3) Select", text(activity, R.id.txt_title));

        Dialog sheet = menu(activity, R.id.filterIcon);
        // Refiltering to all must drop the selection and every tick. Ticking the group again then
        // counts three instead of toggling off.
        sheet.findViewById(R.id.cardAll).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Exact Images", text(activity, R.id.txt_title));
        assertFalse(((CheckBox) row(activity, 1).findViewById(R.id.CheckedImage)).isChecked());
        ((CheckBox) row(activity, 0).findViewById(R.id.group_checked)).performClick();
        assertEquals("(3) Select", text(activity, R.id.txt_title));
    }

    /**
     * Caught a group's all-ticked flag that outlived a refilter: with that group unticked again,
     * ticking another whole group had the menu offer only to deselect.
     */
    @Test
    public void aRefilterClearsTheGroupsAllTickedFlags() throws Exception {
        Device.addImage("DCIM/Camera/", "a.jpg", photo);
        Device.addImage("Pictures/", "b.jpg", photo);
        Device.addImage("DCIM/Camera/", "c.jpg", otherPhoto);
        Device.addImage("Pictures/", "d.jpg", otherPhoto);
        ExactImageActivity activity = start();
        ((CheckBox) row(activity, 0).findViewById(R.id.group_checked)).performClick();

        Dialog sheet = menu(activity, R.id.filterIcon);
        sheet.findViewById(R.id.cardAll).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        ((CheckBox) row(activity, 3).findViewById(R.id.group_checked)).performClick();
        assertEquals("(2) Select", text(activity, R.id.txt_title));
        assertTrue(ScreenShotTest.offers(activity, "Select all"));
    }

    /** Caught a row that failed closing the cursor: the next row then failed the scan unhandled. */
    @Test
    public void aRowWithoutAFileIsSkippedAndTheScanGoesOn() throws Exception {
        String a = Device.addImage("DCIM/Camera/", "a.jpg", photo);
        String b = Device.addImage("Pictures/", "b.jpg", photo);
        String gone = Device.addImage("Pictures/", "gone.jpg", otherPhoto);
        ContentValues values = new ContentValues();
        // gone keeps a distinct image, but its DATA is nulled and its time set 60 seconds ahead.
        // The scan must skip it and still group a and b.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 + 60);
        values.putNull(MediaStore.MediaColumns.DATA);
        Device.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gone, values);
        ExactImageActivity activity = start();

        List<String> rows = rows(activity);
        assertEquals("Group 1", rows.get(0));
        assertEquals(new HashSet<>(Arrays.asList(a, b)), new HashSet<>(rows.subList(1, rows.size())));
    }

    /** Caught the screen closing the cursor its scan was still reading when the user left. */
    @Test
    public void leavingDuringTheScanStopsItWithoutAnError() throws Exception {
        Device.addImage("DCIM/Camera/", "a.jpg", photo);
        Device.addImage("Pictures/", "b.jpg", photo);
        assertEquals("[]", ScreenShotTest.leaveMidScan(R.id.btnExactImage, ExactImageActivity.class).toString());
    }

    /** Caught a scan with no cursor (no media store) failing unhandled, its dialog left open. */
    @Test
    public void withoutTheMediaStoreTheDialogClosesAndTheUserIsTold() {
        // Replaces the provider that mountStorage registered with none for the media authority, so
        // the scan has no store to read.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        ExactImageActivity activity = start();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.permision_storage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theItemSheetOpensThePreviewWhichSharesThroughTheFileProvider() throws Exception {
        String a = Device.addImage("DCIM/Camera/", "a.jpg", photo);
        Device.addImage("Pictures/", "b.jpg", photo);
        ExactImageActivity activity = start();

        // Row 1 is a, the first path under the title. Its click opens a sheet showing the file's
        // name, full path and type.
        row(activity, 1).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(new File(a).getName(), text(sheet.getWindow().getDecorView(), R.id.txtFileName));
        assertEquals(a, text(sheet.getWindow().getDecorView(), R.id.txtFilePath));
        // The sheet's type text is image/jpg, not the image/jpeg the row was inserted with.
        assertEquals("image/jpg", text(sheet.getWindow().getDecorView(), R.id.txtFileType));
        sheet.findViewById(R.id.btnOpen).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(a, open.getStringExtra("ImagePath"));

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, open).setup().visible().get();
        assertFalse(preview.isFinishing());
        // A path with no file behind it makes the preview finish at once.
        assertTrue(Robolectric.buildActivity(ImagePreviewActivity.class, new Intent().putExtra("ImagePath", a + ".gone")).setup().get().isFinishing());
        ShadowLooper.idleMainLooper();
        ((Toolbar) preview.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.shareBtn, 0);
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(preview.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = preview.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    /**
     * setup plus visible attaches the window, so dialogs and view holders exist. Idling delivers
     * the scan's results.
     */
    private static ExactImageActivity start() {
        ExactImageActivity activity = Robolectric.buildActivity(ExactImageActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Runs a toolbar menu action and returns the newest dialog, which is the sheet that action
     * opened.
     */
    private static Dialog menu(ExactImageActivity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void pickDate(Dialog sheet, int card, Calendar day, int offsetDays) {
        // The clone leaves the caller's day unchanged. Offsets of -1 for the start and +1 for the
        // end give a three-day window around that day.
        Calendar date = (Calendar) day.clone();
        date.add(Calendar.DAY_OF_MONTH, offsetDays);
        sheet.findViewById(card).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as DatePickerDialog expects, so the month passes through
        // unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView list(ExactImageActivity activity) {
        return activity.findViewById(R.id.recycle);
    }

    private static View row(ExactImageActivity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder,
        // which would throw here.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows: "Group n" for a title, the file's path for an image. */
    private static List<String> rows(ExactImageActivity activity) {
        List<String> rows = new ArrayList<>();
        List<Object> items = ((DuplicateImageAdapter) list(activity).getAdapter()).getAdapterList();
        for (int i = 0; i < items.size(); i++) {
            // Image rows give the item's path and title rows give their view's text, so title rows
            // must be laid out for this to work.
            rows.add(items.get(i) instanceof ImageItem ? ((ImageItem) items.get(i)).getImage() : text(row(activity, i), R.id.group_number));
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(ExactImageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
