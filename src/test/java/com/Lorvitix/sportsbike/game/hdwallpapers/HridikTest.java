/*
 * Exercises the static ad helper hridik: setNetwork picks an SDK, loadAd loads a unit, isAdReady
 * reports it and showLoadedAd shows it, which the ad classes record as one "AdStandIn" log line.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HridikTest {
    @Test
    public void eachNetworkLoadsAndShowsThroughItsSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] networks = {"admob", "Facebook", "mopub", "leadbolt_reward", "startapp", "startapp_reward",
                "ironsource", "ironsource_reward", "ironsource_offer"};
        for (String network : networks) {
            // hridik keeps static state, so each pass resets it first; a reset also clears
            // readiness, as the second test shows.
            hridik.resetRequestCount();
            hridik.setNetwork(network);
            hridik.loadAd(network + "-unit", activity);
            assertTrue(network, hridik.isAdReady());
            hridik.showLoadedAd();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdStandIn");
            String line = logs.get(logs.size() - 1).msg;
            // The expected prefix lowercases the name and cuts it at the first underscore, so
            // "leadbolt_reward" expects "leadbolt shows leadbolt_reward-unit".
            assertTrue(line, line.startsWith(network.toLowerCase().split("_")[0] + " shows " + network + "-unit"));
        }
        // One line per network means each show logged once and no load logged anything.
        assertEquals(networks.length, ShadowLog.getLogsForTag("AdStandIn").size());
    }

    @Test
    public void unknownNetworkOrResetLeavesNoAdReady() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        hridik.setNetwork("admob");
        hridik.loadAd("unit", activity);
        assertTrue(hridik.isAdReady());
        hridik.resetRequestCount();
        assertFalse(hridik.isAdReady());

        // A name outside the known list loads nothing.
        hridik.setNetwork("unknown");
        hridik.loadAd("unit", activity);
        assertFalse(hridik.isAdReady());
    }
}
