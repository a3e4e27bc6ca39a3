/*
 * Follows the real start path end to end. The package's launch intent picks the first activity,
 * and the main looper then runs long enough for the splash to hand off. GameActivity is built from
 * the intent the splash sent and must have loaded a URL into its browser. Assertions stop the run
 * at the first stage that fails.
 */
package com.tellevo.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would, with Robolectric as its host, and prints each step.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.tellevo.game");
        assertNotNull("no launch intent for com.tellevo.game", launch);

        // The class comes from the launch intent by name, so the run follows whatever activity the
        // package manager reports as the launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("shown: " + splash.getClass().getSimpleName());

        // 1500 ms is the splash delay that SplashTest pins down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started nothing", next);
        assertTrue("the splash is still open", splash.isFinishing());

        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        System.out.println("shown: " + game.getClass().getSimpleName());
        String url = shadowOf(game.gameBrowser).getLastLoadedUrl();
        System.out.println("loaded: " + url);
        assertNotNull("the browser loaded nothing", url);
        ViewGroup content = game.findViewById(android.R.id.content);
        System.out.println("on screen: " + content.getChildAt(0).getClass().getSimpleName());
    }
}
