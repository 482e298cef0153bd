/*
 * Shows AppLovin MAX ads: a banner placed inside a caller's RelativeLayout, and an interstitial
 * that is loaded and shown only on every third call of FullscreenAd_Counter. The call count is
 * kept in the SharedPreferences file named after the app package, so the cycle survives restarts.
 * The static progressDialog is shared by all callers and is dismissed once the interstitial path
 * ends or the call is skipped. The banner's container is shown or hidden to match whether an ad
 * loaded.
 */
package com.bridanor.cleanduplicate.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;

public class AdApplovin {

    /**
     * Shared by every caller. This class only dismisses it, and always checks it for null first.
     */
    static ProgressDialog progressDialog;
    public static String BannerAdID = "YOUR_BANNER_AD_UNIT_ID";

    public static String FullscreenAdID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String Count_Ads = "Count_Ads";
    private MaxAdView adView;

    public static int getCount_Ads(Context context) {
        // Defaults to 1 when nothing is stored, so a fresh install starts the cycle at its first
        // step.
        return context.getSharedPreferences(context.getPackageName(), 0).getInt(Count_Ads, 1);
    }

    public static void setCount_Ads(Context context, int i) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // the next getCount_Ads already sees it.
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt(Count_Ads, i).apply();
    }

    public void BannerAd(final RelativeLayout relativeLayout, Context context) {
        adView = new MaxAdView(BannerAdID, context);
        // The banner is 90 dp tall on tablets and 50 dp otherwise, converted to pixels for the
        // layout params.
        int heightPx = AppLovinSdkUtils.dpToPx(context, AppLovinSdkUtils.isTablet(context) ? 90 : 50);

        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        adView.setBackgroundColor(Color.WHITE);

        // Set ad listener to the AdView to listen for ad-related callbacks
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(@NonNull final MaxAd maxAd) {
                // The container becomes visible only after an ad has loaded, and is hidden again
                // if loading or display fails.
                relativeLayout.setVisibility(View.VISIBLE);
                Log.e("onAdLoaded 1: ", "");
            }

            @Override
            public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                relativeLayout.setVisibility(View.INVISIBLE);
                Log.e("onAdLoadFailed: ", maxError.getMessage());
            }

            @Override
            public void onAdClicked(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd maxAd) {
                Log.e("onAdDisplayed 2: ", "");
            }

            @Override
            public void onAdHidden(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdExpanded(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
                relativeLayout.setVisibility(View.INVISIBLE);
                Log.e("onAdDisplayFailed: ", maxError.getMessage());
            }
        });

        relativeLayout.addView(adView);
        // Loading is asynchronous, and its outcome arrives through the listener set above.
        adView.loadAd();
    }

    public void FullscreenAd_Counter(Activity activity) {
        int i = getCount_Ads(activity);

        // The count cycles 1, 2, 3. A stored 1 becomes 2, a 2 becomes 3, and a stored 3 resets to
        // 1 and loads an ad, so one call in three shows an interstitial.
        if (i >= 3) {
            // The counter is reset before loading, so a load that fails or throws still uses up
            // this ad turn.
            setCount_Ads(activity, 1);
            try {
                final MaxInterstitialAd interstitialAd = new MaxInterstitialAd(FullscreenAdID, activity);
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(@NonNull MaxAd maxAd) {
                        // The ad is shown as soon as it loads, and the ready check keeps an
                        // unavailable ad from being shown.
                        if (interstitialAd.isReady()) {
                            interstitialAd.showAd(activity);
                        }
                    }

                    @Override
                    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdClicked(@NonNull MaxAd maxAd) {

                    }

                    @Override
                    public void onAdDisplayed(@NonNull MaxAd maxAd) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdHidden(@NonNull MaxAd maxAd) {

                    }

                    @Override
                    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
                // Any exception thrown while creating or loading the ad is caught and discarded
                // below.
                interstitialAd.loadAd();
            } catch (Exception e) {

            }
        } else {
            setCount_Ads(activity, i + 1);
            // On skipped calls any open progress dialog is closed here. On the ad path it is
            // closed when the ad is displayed or fails to load or display.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
