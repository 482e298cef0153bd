package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenShotTest {
    static final long OLD = System.currentTimeMillis() - 200 * 86400000L;
    String today, old, camera, other;

    /** Two screenshots on different days (the older one 200 days back), a camera photo, another photo. */
    @Before
    public void putPictures() throws Exception {
        Device.mountStorage();
        Device.runIoInline();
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
        T activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recycle);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    static List<Object> rows(Activity activity) {
        return ((OptimiseAdapter) grid(activity).getAdapter()).getAdapterList();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.txt_title);
    }

    /** Chooses the toolbar's visible item with this title. */
    static void menu(Activity activity, String title) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && title.contentEquals(item.getTitle())) {
                menu.performIdentifierAction(item.getItemId(), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no visible item " + title);
    }

    @Test
    public void listsTheScreenshotsByDayOpensOneAndDeletesTheSelectedOne() {
        ScreenShotActivity activity = start(R.id.btnScreenshot, ScreenShotActivity.class);
        List<Object> rows = rows(activity);
        assertEquals(4, rows.size());
        assertEquals(today, ((ImageModel) rows.get(1)).getPath());
        assertEquals(old, ((ImageModel) rows.get(3)).getPath());
        RecyclerView grid = grid(activity);
        assertEquals(AppConstants.DATE_FORMAT.format(System.currentTimeMillis()), text(grid.getChildAt(0), R.id.group_number));
        assertEquals(AppConstants.DATE_FORMAT.format(OLD), text(grid.getChildAt(2), R.id.group_number));

        grid.getChildAt(3).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(old, open.getStringExtra("ImagePath"));
        assertFalse(Robolectric.buildActivity(ImagePreviewActivity.class, open).setup().get().isFinishing());

        grid.getChildAt(1).findViewById(R.id.CheckedImage).performClick();
        assertEquals("(1) Select", title(activity));
        assertEquals(AppConstants.formatSize(new File(today).length()), text(activity.findViewById(R.id.llNext), R.id.txtSize));
        activity.findViewById(R.id.cardCleanUp).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();
        assertFalse(new File(today).exists());
        assertTrue(new File(old).exists() && new File(camera).exists() && new File(other).exists());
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
        assertEquals(2, rows(activity).size());
        assertEquals(today, ((ImageModel) rows(activity).get(1)).getPath());
    }

    /** Caught Glide's missing tracing and exifinterface libraries: no cell ever held its picture. */
    @Test
    public void aCellShowsItsPictureOnceTheLoadEnds() throws Exception {
        ScreenShotActivity activity = start(R.id.btnScreenshot, ScreenShotActivity.class);
        ImageView cell = grid(activity).getChildAt(1).findViewById(R.id.img);
        for (int i = 0; i < 500 && cell.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(cell.getDrawable());
    }
}
