/* Stand-in for the MoPub SDK's interstitial: a load makes the ad ready and a show writes one log line; nothing reaches a network. */
package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

public class MoPubInterstitial {
    private final String adUnitId;
    private boolean ready;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
    }

    public void load() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        Log.i("AdStandIn", "mopub shows " + adUnitId);
    }

    public void destroy() {
        ready = false;
    }
}
