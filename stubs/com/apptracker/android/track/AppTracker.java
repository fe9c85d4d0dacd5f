/* Stand-in for the AppTracker SDK: a load makes the ad ready and a show writes one log line; nothing reaches a network. */
package com.apptracker.android.track;

import android.content.Context;
import android.util.Log;

import com.apptracker.android.listener.AppModuleListener;

import java.util.HashSet;
import java.util.Set;

public class AppTracker {
    private static String apiKey;
    private static final Set<String> cached = new HashSet<>();

    public static void setModuleListener(AppModuleListener listener) {
    }

    public static void startSession(Context context, String key, boolean registerForPush) {
        apiKey = key;
    }

    public static void loadModuleToCache(Context context, String placement) {
        cached.add(placement);
    }

    public static boolean isAdReady(String placement) {
        return cached.contains(placement);
    }

    public static void loadModule(Context context, String placement) {
        Log.i("AdStandIn", "leadbolt shows " + apiKey + " " + placement);
    }
}
