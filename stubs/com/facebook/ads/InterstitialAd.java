/* Stand-in for the Audience Network SDK's interstitial: a load makes the ad ready and a show writes one log line; nothing reaches a network. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("AdStandIn", "facebook shows " + placementId);
    }

    public void destroy() {
        loaded = false;
    }
}
