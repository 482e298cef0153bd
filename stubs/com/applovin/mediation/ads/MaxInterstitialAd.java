// Stand-in for the AppLovin MAX SDK: it shows no ads.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * loadAd reports at once that no ad loaded; the ad is never ready and showAd does nothing.
 */
public class MaxInterstitialAd {

    String adUnitId;
    MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, new MaxError("No ad loaded: ads are stubbed out"));
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * This does nothing; the real SDK displays a loaded interstitial full-screen.
     */
    public void showAd(Activity activity) {
    }
}
