/*
 * Holds ad-related constants, a runtime permission helper and a counter kept in shared
 * preferences. checkPermission either returns true at once or starts the request flow, and the
 * answer arrives later in the calling Activity. getCount_Ads and setCount_Ads read and write one
 * int under the Count_Ads key, in a private preferences file named after the package.
 */
package com.bridanor.cleanduplicate.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Utilities {
    public static final String APPLOVIN_SDK_ID = "YOUR_APPLOVIN_SDK_KEY";
    public static final String APPLOVIN_BANNER = "YOUR_APPLOVIN_BANNER_ID";
    public static final String APPLOVIN_INTER = "YOUR_APPLOVIN_INTER_ID";
    public static final String APPLOVIN_APP_OPEN = "YOUR_APPLOVIN_APP_OPEN_ID";
    public static final String AdType = "MIX";
    private static final String Count_Ads = "Count_Ads_ad";

    /**
     * Returns true only when the permission is already granted.
     * Otherwise it shows a rationale or starts a request and returns false. The result arrives
     * later in the Activity's onRequestPermissionsResult with request code 123.
     */
    public static boolean checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // From here on the context must be an Activity; otherwise the cast throws
        // ClassCastException.
        Activity activity = (Activity) context;
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setTitle("Permission necessary");
            builder.setMessage("External storage permission is necessary");
            // Only the positive button requests the permission again; cancelling the dialog leaves
            // no request pending.
            builder.setPositiveButton(android.R.string.yes, (dialogInterface, i) -> ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 123));
            builder.create().show();
            return false;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 123);
        return false;
    }

    public static int getCount_Ads(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and a counter that was never written reads as 0. The
        // value is logged at error level and then read a second time for the return.
        Log.e("Ad count : ",String.valueOf(context.getSharedPreferences(context.getPackageName(), 0).getInt(Count_Ads, 0)));
        return context.getSharedPreferences(context.getPackageName(), 0).getInt(Count_Ads, 0);
    }

    public static void setCount_Ads(Context context, int i) {
        // commit writes synchronously on the calling thread and replaces the stored value rather
        // than adding to it.
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt(Count_Ads, i).commit();
    }

}
