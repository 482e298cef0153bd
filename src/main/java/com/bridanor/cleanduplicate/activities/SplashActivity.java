/*
 * Shows a one-time disclosure gate: a flag stored through AppPref decides whether the launcher
 * opens MainActivity at once or first shows a dialog. Accept stores the flag and continues; Exit
 * closes the launcher.
 */
package com.bridanor.cleanduplicate.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;

/**
 * Launcher screen. On the first run it asks the user to accept the data disclosure; once accepted
 * it goes straight on to the home screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Set by a scan screen when its scan ends; MainActivity reads it on back press to offer the
     * rating action.
     */
    public static boolean isRate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The flag persists, so after one acceptance every later launch skips the dialog.
        if (AppPref.IsTermsAccept()) {
            openMain();
        } else {
            // Not cancelable, so back or an outside tap cannot dismiss it; only the two buttons
            // end it.
            new AlertDialog.Builder(this)
                    .setMessage(AppConstants.DISCLOSURE_DIALOG_DESC)
                    .setCancelable(false)
                    .setPositiveButton("Accept", (dialog, which) -> {
                        AppPref.setIsTermsAccept(true);
                        openMain();
                    })
                    .setNegativeButton("Exit", (dialog, which) -> finish())
                    .show();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from the home screen does not
        // return here.
        finish();
    }
}
