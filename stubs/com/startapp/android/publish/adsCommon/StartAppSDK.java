/* Stand-in for the StartApp SDK's entry point: it keeps the app id for the ads' log lines. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean accepted) {
    }
}
