/*
 * Checks the pathway screen: its eight titles, two store links that use the market app when the
 * package manager resolves one and otherwise open the web page, a share menu item that sends the
 * app's own store link, and an exit button that finishes the screen.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathwayTest {
    private static pathway open() {
        return Robolectric.buildActivity(pathway.class).setup().get();
    }

    @Test
    public void showsTheEightTitles() {
        pathway screen = open();
        // Parallel arrays: views[i] must show titles[i], so an added title needs an entry in both.
        int[] views = {R.id.accuracy, R.id.wrapper, R.id.membrane, R.id.teerth, R.id.black, R.id.bilder, R.id.westerns, R.id.pandemic};
        int[] titles = {R.string.expansion, R.string.thirumalai, R.string.proliant, R.string.utanka, R.string.aging,
                R.string.eritrea, R.string.hitendra, R.string.raman};
        for (int i = 0; i < views.length; i++) {
            assertEquals(screen.getString(titles[i]), ((TextView) screen.findViewById(views[i])).getText().toString());
        }
    }

    @Test
    public void imageOpensTheStoreAppWhenPresentElseTheWebPage() {
        pathway screen = open();
        String id = screen.getString(R.string.nasdaq);
        // No store app is registered yet, so this click falls back to the https page for the id in
        // R.string.nasdaq.
        screen.findViewById(R.id.arrows).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + id,
                shadowOf(screen).getNextStartedActivity().getDataString());

        // The second image uses a different id string, R.string.ulagappan.
        String market = "market://details?id=" + screen.getString(R.string.ulagappan);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        // Registering a resolver for this exact market intent makes the store app resolvable, so
        // the started intent must keep the market URI and be pointed at that package.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), store);
        screen.findViewById(R.id.whitney).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(market, opened.getDataString());
        assertEquals("com.android.vending", opened.getComponent().getPackageName());
    }

    @Test
    public void shareSendsTheAppsOwnLinkAndExitCloses() {
        pathway screen = open();
        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared link uses http, not https, and is built from the package name rather than
        // from a string resource.
        assertEquals("http://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.exit).performClick();
        assertTrue(screen.isFinishing());
    }
}
