/*
 * Covers the optimized-history screen, whose rows come from a list saved through AppPref. Each
 * test writes real files under Download/PhotoVideoCleaner, wraps them in HistoryModel entries and
 * stores the list. It then builds OptimizedHistoryActivity, either through MainActivity's
 * cardOptimise or directly. The checks cover marking missing files, the details dialog, removing
 * rows from the stored list, ticks surviving view recycling, and taps on a row that is already
 * being deleted.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.activities.ImagePreviewActivity;
import com.bridanor.cleanduplicate.activities.MainActivity;
import com.bridanor.cleanduplicate.activities.OptimizedHistoryActivity;
import com.bridanor.cleanduplicate.adapter.HistoryAdapter;
import com.bridanor.cleanduplicate.model.HistoryModel;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {

    @Test
    public void listsSavedFilesMarksGoneOpensAndRemoves() throws Exception {
        Device.mountStorage();
        List<HistoryModel> saved = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // The value returned by Device.add becomes the entry's path. Name, size and date are
            // read back from that file so the row shows what is really on disk.
            HistoryModel entry = new HistoryModel(Device.add(MediaStore.Files.getContentUri("external"),
                    "Download/PhotoVideoCleaner/", name, "image/jpeg", Device.jpeg(640, 480)));
            entry.setName(new File(entry.getPath()).getName());
            entry.setSize(new File(entry.getPath()).length());
            entry.setDate(new File(entry.getPath()).lastModified());
            entry.setFileType(AppConstants.P_OPTIMIZE);
            saved.add(entry);
        }
        // The list is stored before any activity is built, because the rows asserted below come
        // from it.
        AppPref.setHistoryList(saved);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardOptimise).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OptimizedHistoryActivity.class.getName(), open.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(OptimizedHistoryActivity.class, open).setup().get().findViewById(R.id.recycle);
        assertEquals(2, rows.getChildCount());
        // Row 0 must show the first entry's name and keep txtExist hidden, because its file
        // exists.
        assertEquals(saved.get(0).getName(), ((TextView) rows.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.txtExist).getVisibility());

        // The second file is deleted and a new activity is built from the same intent, so the rows
        // are bound again against the disk. Only row 1 then shows txtExist, and tapping it gives
        // the "File Not Exist" toast instead of a dialog.
        assertTrue(new File(saved.get(1).getPath()).delete());
        OptimizedHistoryActivity history = Robolectric.buildActivity(OptimizedHistoryActivity.class, open).setup().get();
        rows = history.findViewById(R.id.recycle);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.txtExist).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.txtExist).getVisibility());
        rows.getChildAt(1).performClick();
        assertEquals("File Not Exist", ShadowToast.getTextOfLatestToast());

        // Tapping the existing row opens a details dialog that shows its full path. The dialog's
        // btnOpen must start ImagePreviewActivity with that path in ImagePath.
        rows.getChildAt(0).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals(saved.get(0).getPath(), ((TextView) details.findViewById(R.id.txtFilePath)).getText().toString());
        details.findViewById(R.id.btnOpen).performClick();
        Intent preview = shadowOf(history).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(saved.get(0).getPath(), preview.getStringExtra("ImagePath"));

        // Ticking the missing row and confirming the delete menu leaves one row. The stored list,
        // read after back is pressed, must then hold only the first entry.
        rows.getChildAt(1).findViewById(R.id.CheckedImage).performClick();
        shadowOf(history).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows.getAdapter().getItemCount());
        history.onBackPressed();
        assertEquals(saved.subList(0, 1), AppPref.getHistoryList());
    }

    /** Caught a recycled row reporting a tick nobody made, and a tap on a row being deleted crashing the screen. */
    @Test
    public void onlyTheUsersTicksAreReportedAndRowsBeingDeletedIgnoreTaps() throws Exception {
        Device.mountStorage();
        List<HistoryModel> saved = new ArrayList<>();
        // Thirty rows are more than fit in the 720 by 480 area that lay gives. Scrolling to the
        // end therefore recycles row 0's view holder for other entries.
        for (int i = 0; i < 30; i++) {
            HistoryModel entry = new HistoryModel(Device.add(MediaStore.Files.getContentUri("external"),
                    "Download/PhotoVideoCleaner/", i + ".jpg", "image/jpeg", Device.jpeg(40, 30)));
            entry.setName(i + ".jpg");
            entry.setFileType(AppConstants.P_OPTIMIZE);
            saved.add(entry);
        }
        AppPref.setHistoryList(saved);
        OptimizedHistoryActivity history = Robolectric.buildActivity(OptimizedHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycle);

        List<Integer> reported = new ArrayList<>();
        // The screen's adapter is replaced with one over the same list whose listener records
        // every position reported as checked. Any tick fired while a recycled holder is rebound
        // would show up in reported.
        rows.setAdapter(new HistoryAdapter(history, saved, new HistoryAdapter.HistoryClick() {
            @Override
            public void OnItemClick(int pos) {
            }

            @Override
            public void OnHistoryChecked(int pos) {
                reported.add(pos);
            }
        }));
        lay(rows);
        rows.getChildAt(0).findViewById(R.id.CheckedImage).performClick();
        rows.scrollToPosition(29);
        lay(rows);
        rows.scrollToPosition(0);
        lay(rows);
        // Only the one real tap may be reported. After scrolling to 29 and back, reported must
        // still be [0], row 0's box must still be ticked, and exactly one entry may be selected in
        // the model.
        assertEquals(List.of(0), reported);
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.CheckedImage)).isChecked());
        assertEquals(1, saved.stream().filter(HistoryModel::isSelected).count());

        // A fresh screen with its own adapter is built for the delete part, so the replaced
        // adapter above plays no role.
        history = Robolectric.buildActivity(OptimizedHistoryActivity.class).setup().get();
        rows = history.findViewById(R.id.recycle);
        lay(rows);
        View deleted = rows.getChildAt(1);
        deleted.findViewById(R.id.CheckedImage).performClick();
        shadowOf(history).clickMenuItem(R.id.delete);
        Dialog delete = ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.cardDelete).performClick();
        // The row and its checkbox are tapped right after the confirm, with no idle in between. No
        // new dialog may open and the count must already be 29, so taps on the row being deleted
        // are ignored.
        deleted.performClick();
        deleted.findViewById(R.id.CheckedImage).performClick();
        assertEquals(delete, ShadowDialog.getLatestDialog());
        assertEquals(29, rows.getAdapter().getItemCount());
    }

    /**
     * Gives the RecyclerView a fixed 720 by 480 size and lays it out so it binds rows and
     * getChildAt returns them. It is called again after each scrollToPosition to apply the new
     * position.
     */
    private static void lay(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 480);
    }
}
