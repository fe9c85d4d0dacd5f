/* Stand-in for the AppTracker SDK's AppModuleListener. */
package com.apptracker.android.listener;

public interface AppModuleListener {
    void onModuleLoaded(String placement);

    void onModuleFailed(String placement, String error, boolean cached);

    void onModuleCached(String placement);

    void onModuleClosed(String placement, boolean reward);

    void onModuleClicked(String placement);
}
