// Stand-in for the Appodeal SDK: it shows no ads.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.appodeal.ads.utils.Log;

import java.util.Collections;

/**
 * Initialization reports at once that it failed; nothing can be shown, and show and cache do
 * nothing.
 */
public class Appodeal {

    public static final int INTERSTITIAL = 1;
    public static final int BANNER_BOTTOM = 2;

    public static void cache(Activity activity, int adTypes) {
    }

    public static boolean canShow(int adTypes, String placement) {
        // Always false, unlike real Appodeal once an ad is cached.
        return false;
    }

    public static void initialize(Context context, String appKey, int adTypes) {
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        // This fails at once, where real Appodeal initializes asynchronously.
        callback.onInitializationFinished(Collections.singletonList(new ApdInitializationError("No ads: Appodeal is stubbed out")));
    }

    public static void setLogLevel(Log.LogLevel logLevel) {
    }

    public static void setTesting(boolean testing) {
    }

    public static void show(Activity activity, int adTypes, String placement) {
    }
}
