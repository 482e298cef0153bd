/*
 * Robolectric tests of the screenshot screen, plus the static helpers the other screen tests
 * share. putPictures seeds the media store with four JPEGs, two of them in Screenshots folders 200
 * days apart, and records their paths in fields that NonPhotoTest reads through an instance. start
 * opens a screen from its home card and idles the main looper. grid lays the RecyclerView out at a
 * fixed size so its cells exist, while rows, text, title, menu and offers read or drive it.
 * leaveMidScan puts a provider that stalls the background scan in the media store's place, to test
 * leaving a screen while its cursor is still being read.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.ImagePreviewActivity;
import com.bridanor.cleanduplicate.activities.MainActivity;
import com.bridanor.cleanduplicate.activities.ScreenShotActivity;
import com.bridanor.cleanduplicate.adapter.OptimiseAdapter;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.google.common.util.concurrent.Uninterruptibles;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenShotTest {
    /**
     * OLD is in milliseconds (200 * 86,400,000 ms back), while DATE_MODIFIED below takes seconds,
     * hence OLD / 1000. It is static so NonPhotoTest can format the same day.
     */
    static final long OLD = System.currentTimeMillis() - 200 * 86400000L;
    /**
     * Paths returned by Device.addImage, set afresh before each test.
     */
    String today, old, camera, other;

    /** Two screenshots on different days (the older one 200 days back), a camera photo, another photo. */
    @Before
    public void putPictures() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
        // today.jpg, camera.jpg and other.jpg keep today's date. Only old.jpg is moved 200 days
        // back, so the screenshot list shows two days.
        today = Device.addImage("Pictures/Screenshots/", "today.jpg", Device.jpeg(40, 30));
        old = Device.addImage("DCIM/Screenshots/", "old.jpg", Device.jpeg(40, 30));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, OLD / 1000);
        Device.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, old, values);
        camera = Device.addImage("DCIM/Camera/", "camera.jpg", Device.jpeg(40, 30));
        other = Device.addImage("Pictures/Other/", "other.jpg", Device.jpeg(40, 30));
    }

    /** Opens a screen from the home screen's card. */
    static <T extends Activity> T start(int card, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(card).performClick();
        // The screen is built from the intent the card started, so it gets the same extras the
        // home screen put there.
        T activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling runs what the scan posted back to the main thread, so the list is filled when
        // start returns.
        idle();
        return activity;
    }

    /**
     * Opens a screen from the home screen's card with its scan on a thread of its own, holds the
     * scan before its second row, leaves the screen there and lets the scan go on to its end. Checks
     * that the scan's cursor was closed and returns the errors RxJava could not deliver (on the phone
     * each one ends the app).
     */
    static List<Throwable> leaveMidScan(int card, Class<? extends Activity> screen) throws Exception {
        Thread main = Thread.currentThread();
        // The media store's provider is kept, and every call below is passed on to it; only
        // queries made off the main thread change.
        ContentProvider store = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        CountDownLatch held = new CountDownLatch(1), go = new CountDownLatch(1);
        // A one-element array lets the anonymous provider record the scan's cursor for the closed
        // check at the end.
        Cursor[] scanned = new Cursor[1];
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                Cursor rows = store.query(uri, projection, selection, selectionArgs, sortOrder);
                // Queries on the test's own thread get the real cursor unchanged, so only the
                // screen's background scan is held.
                if (Thread.currentThread() == main) return rows;
                return scanned[0] = new CursorWrapper(rows) {
                    @Override
                    public boolean moveToNext() {
                        // A cursor starts at position -1, so position 0 means the first row was
                        // read; the scan signals held and waits for go before moving to the second
                        // row.
                        if (getPosition() == 0) {
                            held.countDown();
                            Uninterruptibles.awaitUninterruptibly(go);
                        }
                        return super.moveToNext();
                    }
                };
            }

            @Override
            public String getType(Uri uri) {
                return store.getType(uri);
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return store.insert(uri, values);
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return store.delete(uri, selection, selectionArgs);
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return store.update(uri, values, selection, selectionArgs);
            }
        });
        ExecutorService thread = Executors.newSingleThreadExecutor();
        List<Throwable> lost = new CopyOnWriteArrayList<>();
        try {
            // Io work goes to this single thread instead of running inline, and errors RxJava
            // cannot deliver are collected rather than thrown.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(thread));
            RxJavaPlugins.setErrorHandler(lost::add);
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            home.findViewById(card).performClick();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup();
            // Waits up to 10 seconds for the scan to reach its hold, so the screen is destroyed
            // mid-scan.
            assertTrue(held.await(10, TimeUnit.SECONDS));
            controller.pause().stop().destroy();
            // As the phone does next, the windows the screen left open (its progress dialog) are
            // taken down.
            WindowManagerGlobal.getInstance().closeAll(controller.get().getActivityToken(), screen.getName(), "Activity");
            // go is released only after the destroy, so the scan resumes against a screen that is
            // gone; the thread is then drained so all its work ends before the checks.
            go.countDown();
            thread.shutdown();
            assertTrue(thread.awaitTermination(10, TimeUnit.SECONDS));
            // Idling runs anything the scan posted to the main thread, so errors from that work
            // also reach lost before the cursor check.
            idle();
            assertTrue(scanned[0].isClosed());
            return lost;
        } finally {
            // Releasing go again and shutting down now means a failed assertion leaves no thread
            // stuck in moveToNext. reset clears every RxJava plugin handler, including the io
            // scheduler and error handler set above.
            go.countDown();
            thread.shutdownNow();
            RxJavaPlugins.reset();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recycle);
        // RecyclerView creates child views only in a layout pass, so each call measures and lays
        // it out at 1080 by 1920. Calling grid again after a change gives cells for the current
        // list.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    static List<Object> rows(Activity activity) {
        // The adapter list mixes day entries with ImageModel items; the tests cast only the
        // picture positions.
        return ((OptimiseAdapter) grid(activity).getAdapter()).getAdapterList();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String title(Activity activity) {
        // Searches the whole window's decor view for txt_title.
        return text(activity.getWindow().getDecorView(), R.id.txt_title);
    }

    /** Chooses the toolbar's visible item with this title. */
    static void menu(Activity activity, String title) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // getTitle returns a CharSequence, so contentEquals compares the text. Hidden items
            // are skipped, so a title that exists but is not offered fails with the error below.
            if (item.isVisible() && title.contentEquals(item.getTitle())) {
                menu.performIdentifierAction(item.getItemId(), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no visible item " + title);
    }

    /**
     * Filters to the last days (the sheet's sixth card), which drops the selection, ticks the first
     * item shown and deletes it.
     */
    static void filterTickTheFirstShownAndDeleteIt(Activity activity) {
        menu(activity, "Filter");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSix).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Child 1 is the first picture under the first day entry shown.
        grid(activity).getChildAt(1).findViewById(R.id.CheckedImage).performClick();
        assertEquals("(1) Select", title(activity));
        activity.findViewById(R.id.cardCleanUp).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();
    }

    /** Whether the toolbar shows an item with this title. */
    static boolean offers(Activity activity, String title) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // The same visibility and title test as menu, without acting on the item.
            if (menu.getItem(i).isVisible() && title.contentEquals(menu.getItem(i).getTitle())) return true;
        }
        return false;
    }

    @Test
    public void listsTheScreenshotsByDayOpensOneAndDeletesTheSelectedOne() {
        // Four rows: day entries at 0 and 2, with today.jpg and old.jpg under them. camera.jpg and
        // other.jpg lie outside the Screenshots folders.
        ScreenShotActivity activity = start(R.id.btnScreenshot, ScreenShotActivity.class);
        List<Object> rows = rows(activity);
        assertEquals(4, rows.size());
        assertEquals(today, ((ImageModel) rows.get(1)).getPath());
        assertEquals(old, ((ImageModel) rows.get(3)).getPath());
        RecyclerView grid = grid(activity);
        assertEquals(AppConstants.DATE_FORMAT.format(System.currentTimeMillis()), text(grid.getChildAt(0), R.id.group_number));
        assertEquals(AppConstants.DATE_FORMAT.format(OLD), text(grid.getChildAt(2), R.id.group_number));

        // Clicking old.jpg's cell opens a dialog whose btnOpen starts the preview, with the path
        // as ImagePath.
        grid.getChildAt(3).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(old, open.getStringExtra("ImagePath"));
        assertFalse(Robolectric.buildActivity(ImagePreviewActivity.class, open).setup().get().isFinishing());

        // Ticking only today.jpg gives a count of one, and the bar shows that file's size.
        grid.getChildAt(1).findViewById(R.id.CheckedImage).performClick();
        assertEquals("(1) Select", title(activity));
        assertEquals(AppConstants.formatSize(new File(today).length()), text(activity.findViewById(R.id.llNext), R.id.txtSize));
        activity.findViewById(R.id.cardCleanUp).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();
        assertFalse(new File(today).exists());
        assertTrue(new File(old).exists() && new File(camera).exists() && new File(other).exists());
        // After the delete, only the old day entry and old.jpg remain, now at rows 0 and 1.
        assertEquals(2, rows(activity).size());
        assertEquals(old, ((ImageModel) rows(activity).get(1)).getPath());
    }

    /** Caught the menu titles: each screen's select-all and deselect-all items do the opposite of their ids. */
    @Test
    public void menuItemsDoWhatTheirTitlesSay() {
        ScreenShotActivity activity = start(R.id.btnScreenshot, ScreenShotActivity.class);
        menu(activity, "Select all");
        assertEquals("(2) Select", title(activity));
        menu(activity, "Deselect all");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSelect).getVisibility());
        menu(activity, "Filter");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSix).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The filter hides the old day, leaving today's entry and today.jpg.
        assertEquals(2, rows(activity).size());
        assertEquals(today, ((ImageModel) rows(activity).get(1)).getPath());
    }

    /** Caught Glide's missing tracing and exifinterface libraries: no cell ever held its picture. */
    @Test
    public void aCellShowsItsPictureOnceTheLoadEnds() throws Exception {
        ScreenShotActivity activity = start(R.id.btnScreenshot, ScreenShotActivity.class);
        ImageView cell = grid(activity).getChildAt(1).findViewById(R.id.img);
        // The picture loads asynchronously, so the test waits for the cell to get its drawable.
        Device.waitFor(() -> cell.getDrawable() != null);
        assertNotNull(cell.getDrawable());
    }

    /** Caught the screen closing the cursor its scan was still reading when the user left. */
    @Test
    public void leavingDuringTheScanStopsItWithoutAnError() throws Exception {
        assertEquals("[]", leaveMidScan(R.id.btnScreenshot, ScreenShotActivity.class).toString());
    }

    /** Caught a scan with no cursor (no media store) failing unhandled, its dialog left open. */
    @Test
    public void withoutTheMediaStoreTheDialogClosesAndTheUserIsTold() {
        // With a null provider under the media store's authority, the scan gets no cursor.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        ScreenShotActivity activity = start(R.id.btnScreenshot, ScreenShotActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.permision_storage), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Caught ticks that outlived a filter on the days it hid: with such a day unticked the menu
     * offered only to deselect, and after a delete the day showed again ticked but not selected.
     */
    @Test
    public void aFilterClearsTheTicksOfTheDaysItHides() {
        ScreenShotActivity activity = start(R.id.btnScreenshot, ScreenShotActivity.class);
        // Ticks old.jpg at child 3 before the filter hides it; under the filter, child 1 is
        // today.jpg.
        grid(activity).getChildAt(3).findViewById(R.id.CheckedImage).performClick();
        menu(activity, "Filter");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSix).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        grid(activity).getChildAt(1).findViewById(R.id.CheckedImage).performClick();
        assertTrue(offers(activity, "Select all"));
        activity.findViewById(R.id.cardCleanUp).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();
        // After the delete the full list shows again, with old.jpg at row 1, unticked, and its
        // file kept, since its tick was cleared before the delete.
        assertEquals(old, ((ImageModel) rows(activity).get(1)).getPath());
        assertFalse(((ImageModel) rows(activity).get(1)).isSelected());
        assertTrue(new File(old).exists());
    }
}
