/*
 * Stand-in for the ironSource SDK: init loads the rewarded video and the offerwall, as the SDK
 * does by itself, and loadInterstitial the interstitial; a show writes one log line; nothing
 * reaches a network.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static String appKey;
    private static boolean initialized;
    private static boolean interstitialReady;

    public static void init(Activity activity, String key) {
        appKey = key;
        initialized = true;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
    }

    public static void setOfferwallListener(OfferwallListener listener) {
    }

    public static void loadInterstitial() {
        interstitialReady = true;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    public static boolean isOfferwallAvailable() {
        return initialized;
    }

    public static void showInterstitial(String placement) {
        Log.i("AdStandIn", "ironsource shows " + appKey + " " + placement);
    }

    public static void showRewardedVideo(String placement) {
        Log.i("AdStandIn", "ironsource shows " + appKey + " " + placement);
    }

    public static void showOfferwall(String placement) {
        Log.i("AdStandIn", "ironsource shows " + appKey + " " + placement);
    }
}
