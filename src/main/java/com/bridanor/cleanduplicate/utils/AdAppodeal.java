/*
 * Drives Appodeal ads for one activity. Constructing the class initializes the SDK, and when
 * interstitial setup finishes it shows the bottom banner and advances the interstitial counter.
 * FullscreenAd_Counter shows an interstitial on every third call. Its count is kept in the
 * package-named SharedPreferences under its own key, separate from the AppLovin counter.
 */
package com.bridanor.cleanduplicate.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.appodeal.ads.utils.Log;

import java.util.List;

public class AdAppodeal {

    public static String AD_KEY = "YOUR_APPODEAL_APP_KEY";

    private static final String placementName = "default";
    private static final String Count_Ads = "Count_Ads_AppoDeal";

    public AdAppodeal(RelativeLayout relativeLayout, Activity activity) {

        // Verbose logging and testing mode are set before both initializations below.
        Appodeal.setLogLevel(Log.LogLevel.verbose);
        Appodeal.setTesting(true);

        int adTypes = Appodeal.INTERSTITIAL;
        // The callback ignores the error list it receives, so the banner and the counter run even
        // when some initialization errors are reported.
        Appodeal.initialize(activity, AD_KEY, adTypes, new ApdInitializationCallback() {
            @Override
            public void onInitializationFinished(List<ApdInitializationError> list) {
                BannerAd(relativeLayout, activity);
                FullscreenAd_Counter(activity);
            }
        });
        // This second initialization registers the bottom banner type that BannerAd shows.
        Appodeal.initialize(activity, AD_KEY, Appodeal.BANNER_BOTTOM);
    }

    public static void BannerAd(final RelativeLayout relativeLayout, Activity activity) {
        relativeLayout.setVisibility(View.VISIBLE);
        Appodeal.show(activity, Appodeal.BANNER_BOTTOM, placementName);
    }

    public static void FullscreenAd_Counter(Activity activity) {
        int i = getCount_Ads(activity);

        if (i >= 3) {
            setCount_Ads(activity, 1);
            try {
                // An interstitial is shown only if one is already available. Another is then
                // requested for caching, ready for the next third call.
                if (Appodeal.canShow(Appodeal.INTERSTITIAL, placementName)) {
                    Appodeal.show(activity, Appodeal.INTERSTITIAL, placementName);
                }
                Appodeal.cache(activity, Appodeal.INTERSTITIAL);
            } catch (Exception ignored) {
            }
        } else {
            setCount_Ads(activity, i + 1);
        }
    }

    public static int getCount_Ads(Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt(Count_Ads, 1);
    }

    public static void setCount_Ads(Context context, int i) {
        // commit() writes synchronously, unlike the AppLovin counter, which uses apply().
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt(Count_Ads, i).commit();
    }
}
