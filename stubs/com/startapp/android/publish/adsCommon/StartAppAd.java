/* Stand-in for the StartApp SDK's ad: a load makes the ad ready and a show writes one log line; nothing reaches a network. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd {
    public enum AdMode {
        OFFERWALL, REWARDED_VIDEO
    }

    private AdMode mode;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdMode mode) {
        this.mode = mode;
    }

    public boolean isReady() {
        return mode != null;
    }

    public void showAd(AdDisplayListener listener) {
        Log.i("AdStandIn", "startapp shows " + StartAppSDK.appId + " " + mode);
    }

    public void close() {
        mode = null;
    }
}
