// Stand-in for the AppLovin MAX SDK: it shows no ads.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * loadAd reports at once that no ad loaded; the ad is never ready and showAd does nothing.
 */
public class MaxAppOpenAd {

    String adUnitId;
    MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        // Always false, where the real SDK reports true after a load.
        return false;
    }

    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, new MaxError("No ad loaded: ads are stubbed out"));
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
    }
}
