// Stand-in for the AppLovin MAX SDK: it shows no ads.
package com.applovin.mediation;

public interface MaxAd {
}
