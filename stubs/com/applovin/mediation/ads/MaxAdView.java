// Stand-in for the AppLovin MAX SDK: it shows no ads.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * An empty view; loadAd reports at once that no ad loaded.
 */
public class MaxAdView extends View {

    String adUnitId;
    MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // The failure is reported synchronously inside loadAd, so setListener must come first; the
        // real SDK loads over the network and calls back later.
        listener.onAdLoadFailed(adUnitId, new MaxError("No ad loaded: ads are stubbed out"));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }
}
