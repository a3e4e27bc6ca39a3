/*
 * Checks that the splash screen, started from the launch intent, hands off to GameActivity and
 * finishes itself at 1500 ms of main-looper time and not before.
 */
package com.tellevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tellevo.game.browser.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTest {
    @Test
    public void splashOpensTheGameAfterItsDelay() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tellevo.game");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // One millisecond short of the delay, nothing has started yet and the splash is still
        // open.
        idle(1499);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        idle(1);
        // Unlike peekNextStartedActivity, this call also takes the intent off the shadow's queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
