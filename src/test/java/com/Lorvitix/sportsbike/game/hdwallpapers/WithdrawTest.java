/*
 * Checks the withdraw screen shown after a set or download, starting from preferences that
 * WallpaperActivity would leave. Whether "rest" is set decides between the rating offer and the
 * reward button, "novelties" decides where roma leads once rated, and "suhas", "rohan" and
 * "knowles" decide whether subroutine starts a heartbeat wait or only closes.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private SharedPreferences prefs;

    /** What WallpaperActivity leaves after one set on a first run, under a RATE configuration. */
    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getString(R.string.magic), Context.MODE_PRIVATE);
        // No "rest" key here, so each test starts on the first-run, unrated path.
        prefs.edit().putString("allegedly", "admob").putString("deviation", "unit").putLong("knowles", 0)
                .putLong("suhas", 2).putLong("ehimay", 0).putLong("norwich", 1).putString("rosie", "RATE")
                .putString("novelties", "both").putString("makeup", "dev-id").putString("culture", "2000,3000")
                .commit();
    }

    private static withdraw open() {
        return Robolectric.buildActivity(withdraw.class).setup().get();
    }

    private static int shownImage(withdraw screen) {
        // Robolectric's drawable shadow tells which resource the shown image was created from.
        return shadowOf(((ImageView) screen.findViewById(R.id.rate_5star_img)).getDrawable()).getCreatedFromResId();
    }

    private static String nextUrl(withdraw screen) {
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    @Test
    public void firstRunOffersRatingElseTheRewardButton() {
        withdraw first = open();
        assertEquals(View.GONE, first.findViewById(R.id.subroutine).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.hyperlink).getVisibility());
        // The first run shows the childbirth image and records gerald as 1.
        assertEquals(R.drawable.childbirth, shownImage(first));
        assertEquals(1, prefs.getLong("gerald", 0));

        // Once rest is 1, subroutine shows, hyperlink hides and the image switches to burkina.
        prefs.edit().putLong("rest", 1).commit();
        withdraw later = open();
        assertEquals(View.VISIBLE, later.findViewById(R.id.subroutine).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.hyperlink).getVisibility());
        assertEquals(R.drawable.burkina, shownImage(later));
    }

    @Test
    public void romaOpensTheStoreThenTheDeveloperPageOrMoreApps() {
        withdraw first = open();
        first.findViewById(R.id.roma).performClick();
        // Unrated, roma opens the store page for this package, marks rest as 1 and closes the
        // screen.
        assertEquals("https://play.google.com/store/apps/details?id=" + first.getPackageName(), nextUrl(first));
        assertEquals(1, prefs.getLong("rest", 0));
        assertTrue(first.isFinishing());

        // rest is now 1 from the click above, so with novelties "both" roma opens the pathway
        // screen instead.
        withdraw both = open();
        both.findViewById(R.id.roma).performClick();
        assertEquals(pathway.class.getName(), shadowOf(both).getNextStartedActivity().getComponent().getClassName());
        assertTrue(both.isFinishing());

        prefs.edit().putString("novelties", "publisher").commit();
        withdraw publisher = open();
        publisher.findViewById(R.id.roma).performClick();
        // With "publisher", roma opens the developer page for the id kept in makeup.
        assertEquals("https://play.google.com/store/apps/developer?id=dev-id", nextUrl(publisher));
        assertTrue(publisher.isFinishing());
    }

    @Test
    public void subroutineStartsTheRewardWaitOrCloses() {
        // With rohan and knowles at 1 and suhas still 2, subroutine starts a heartbeat wait of
        // 3000 ms, the second number of culture "2000,3000".
        prefs.edit().putLong("rohan", 1).putLong("knowles", 1).commit();
        withdraw screen = open();
        screen.findViewById(R.id.subroutine).performClick();
        ShadowActivity.IntentForResult wait = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(heartbeat.class.getName(), wait.intent.getComponent().getClassName());
        assertEquals(3000, wait.intent.getLongExtra("rangith", 0));
        // The click counts one each in bakery and springs, and the screen stays open to receive
        // the wait's result.
        assertEquals(1, prefs.getLong("bakery", 0));
        assertEquals(1, prefs.getLong("springs", 0));
        assertFalse(screen.isFinishing());

        // With suhas at 0 the click only closes the screen.
        prefs.edit().putLong("suhas", 0).commit();
        withdraw spent = open();
        spent.findViewById(R.id.subroutine).performClick();
        assertTrue(spent.isFinishing());
    }

    @Test
    public void hyperlinkAndASecondResumeClose() {
        withdraw clicked = open();
        clicked.findViewById(R.id.hyperlink).performClick();
        assertTrue(clicked.isFinishing());

        ActivityController<withdraw> controller = Robolectric.buildActivity(withdraw.class).setup();
        assertFalse(controller.get().isFinishing());
        // A screen that comes back to the foreground closes itself on its second resume.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }
}
