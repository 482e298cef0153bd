/*
 * Checks the app's entry path: the splash asks for terms once and then opens home, home shows
 * storage figures and opens a tool, and back on home brings up the rating dialog. A second test
 * denies the all-files app-op and expects the permission dialog. A third inflates every layout the
 * data-binding mapper knows and checks that each one binds to the generated class its name
 * predicts. Each activity is built from the intent the previous one started, so screens are
 * reached as the app itself reaches them.
 */
package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.activities.ExactImageActivity;
import com.bridanor.cleanduplicate.activities.MainActivity;
import com.bridanor.cleanduplicate.activities.SplashActivity;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashAsksOnceThenHomeShowsStorageAndOpensATool() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1000 total, 300 free and 250 available blocks of 4096 bytes for the external
        // storage root.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 300, 250);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idle so that the accept handler has stored the flag and started home.
        ShadowLooper.idleMainLooper();
        assertTrue(AppPref.IsTermsAccept());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(AppConstants.convertStorage(1000 * 4096L), ((TextView) main.findViewById(R.id.txtTotalStorage)).getText().toString());
        // The 750 blocks expected here equal the 1000 total less the 250 available.
        assertEquals(AppConstants.convertStorage(750 * 4096L), ((TextView) main.findViewById(R.id.txtAvailableStorage)).getText().toString());
        main.findViewById(R.id.btnExactImage).performClick();
        assertEquals(ExactImageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back on home shows the rating dialog and records that it was offered.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPref.IsRateUs());

        // Terms were already accepted, so this splash starts home with no dialog to click.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAllFilesGrantThePermissionDialogShows() {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED for the manage-external-storage op denies all-files access to this uid and
        // package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.imgPermission));
    }

    @Test
    public void everyDataBindingLayoutInflatesToItsBinding() throws Exception {
        // Inflating from a set-up activity gives the layouts its theme.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(SplashActivity.class).setup().get());
        int bound = 0;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Field field : R.layout.class.getFields()) {
            // A layout counts only when the mapper maps its "layout/<name>_0" tag back to the same
            // id; every other layout is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != field.getInt(null)) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(field.getInt(null), null, false));
            StringBuilder type = new StringBuilder();
            // Builds the expected class from the layout name, so that activity_main gives
            // ActivityMain and then ActivityMainBindingImpl.
            for (String part : field.getName().split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(type + "BindingImpl", binding.getClass().getSimpleName());
            bound++;
        }
        // The count pins the number of binding layouts, so adding or removing one must change this
        // number.
        assertEquals(45, bound);
    }
}
