package com.bridanor.cleanduplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.activities.ExactImageActivity;
import com.bridanor.cleanduplicate.activities.MainActivity;
import com.bridanor.cleanduplicate.activities.SplashActivity;
import com.bridanor.cleanduplicate.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashAsksOnceThenHomeShowsStorageAndOpensATool() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppPref.IsTermsAccept());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(((TextView) main.findViewById(R.id.txtTotalStorage)).getText().toString().isEmpty());
        assertFalse(((TextView) main.findViewById(R.id.txtAvailableStorage)).getText().toString().isEmpty());
        main.findViewById(R.id.btnExactImage).performClick();
        assertEquals(ExactImageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAllFilesGrantThePermissionDialogShows() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.imgPermission));
    }

    @Test
    public void everyDataBindingLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(SplashActivity.class).setup().get());
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            View root = inflater.inflate(field.getInt(null), null, false);
            if (!(root.getTag() instanceof String) || !((String) root.getTag()).startsWith("layout/")) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.bind(root);
            String name = ((String) root.getTag()).replaceAll("^layout/|_0$", "");
            StringBuilder type = new StringBuilder();
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(type + "BindingImpl", binding.getClass().getSimpleName());
            bound++;
        }
        assertEquals(46, bound);
    }
}
