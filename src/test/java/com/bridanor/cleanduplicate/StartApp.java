/*
 * Builds the manifest's launcher activity with mounted storage, the host disk's real space figures
 * and the all-files grant already in place, so nothing stops the flow at a storage or permission
 * step. It then accepts an alert dialog if one shows, and follows each intent the current activity
 * has started until none is left. The last activity's window is drawn into a bitmap and written
 * out as a PNG.
 */
package com.bridanor.cleanduplicate;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host (README: the start command). It launches the manifest's
 * launcher activity, accepts the first-run disclosure and gives the all-files grant as a user
 * would, follows the activities the app starts by itself, and saves the last screen as
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The emulated storage is a folder on this machine: its disk's figures stand for the phone's.
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // StatFs takes counts of 4096-byte blocks, so each byte figure is divided by 4096; for
        // example, a 512 GiB disk gives 2^39 / 2^12 = 134,217,728 blocks.
        ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / 4096), (int) (storage.getFreeSpace() / 4096),
                (int) (storage.getUsableSpace() / 4096));
        // Without this grant the first screen could stop at a permission request instead of moving
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // Only an AlertDialog is taken as the first-run disclosure; if none shows, nothing is
        // clicked.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idle so that the accept handler runs and can start the next activity before the loop
            // below looks for it.
            ShadowLooper.idleMainLooper();
        }
        // Each new activity becomes the one whose started intents are read next, and the chain
        // ends when an activity starts nothing.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = start(next);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view has a size only after visible() has laid it out, and createBitmap throws
        // on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getSimpleName() + ", screen saved in target/start.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded by reflection, and asSubclass throws if it is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, and visible then attaches the window so the decor
        // view gets a size.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
