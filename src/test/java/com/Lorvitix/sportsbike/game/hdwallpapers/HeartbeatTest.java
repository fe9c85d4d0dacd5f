/*
 * Drives the heartbeat wait screen on Robolectric's paused main looper, checking that it shows a
 * loading message, stays open for the milliseconds in the "rangith" extra, then finishes with
 * RESULT_OK.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    @Test
    public void waitsTheGivenTimeThenFinishesOk() {
        Intent intent = new Intent().putExtra("rangith", 1500L);
        heartbeat screen = Robolectric.buildActivity(heartbeat.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The message is the first child of the content frame's first child, so any other nesting
        // of the layout breaks this cast.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("Please wait, ad is loading...", text.getText().toString());

        // Time moves only through idleFor: 1000 of 1500 ms keeps the screen open, and the next 500
        // reach exactly 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void noExtrasMeansNoWait() {
        // Without extras, setup alone finishes the screen, before any looper time passes.
        heartbeat screen = Robolectric.buildActivity(heartbeat.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
