/*
 * Robolectric tests of the game activity's screen. The loading view gives way to the web container
 * 500 ms after the page finishes. Main-frame errors and an offline start bring up the error view,
 * whose retry button reloads. The state page manager caches one view per state. The browser's
 * settings and lifecycle follow the activity's, and the loading view's measure and layout helpers
 * keep to fixed sizes.
 */
package com.tellevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import logging.TagLogger;

import app.statepage.StatePageAdapter;
import app.statepage.StatePageManager;

import com.tellevo.game.browser.widget.ErrorView;
import com.tellevo.game.browser.widget.LoadingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class GameScreenTest extends AppTest {
    private static WebViewClient client(GameActivity game) {
        // The client the activity installed on its browser, read back through Robolectric's
        // WebView shadow.
        return shadowOf(game.gameBrowser).getWebViewClient();
    }

    @Test
    public void gameShowsOnceItsPageHasLoaded() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // setup has already loaded the home page into the browser.
        assertEquals(HOME, shadowOf(game.gameBrowser).getLastLoadedUrl());
        ViewGroup content = game.findViewById(android.R.id.content);
        // At start the content frame is expected to hold the loading view alone, filling it both
        // ways.
        assertEquals(1, content.getChildCount());
        LoadingView loading = (LoadingView) onScreen(game);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, loading.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, loading.getLayoutParams().height);
        // The loading animation runs while the page loads.
        assertTrue(loading.lottieView.lottieDrawable.animator.isRunning());

        client(game).onPageStarted(game.gameBrowser, HOME, null);
        client(game).onPageFinished(game.gameBrowser, HOME);
        // One millisecond before the 500 ms delay after a finished page ends, the loading view is
        // still shown and the activity has not reported fully drawn.
        idle(499);
        assertSame(loading, onScreen(game));
        assertFalse(shadowOf(game).getReportFullyDrawn());
        // This last millisecond reaches the delay: the web container replaces the loading view and
        // holds the browser, the activity reports fully drawn, and the animation stops.
        idle(1);
        assertSame(game.webContainer, onScreen(game));
        assertSame(game.gameBrowser, game.webContainer.getChildAt(0));
        assertTrue(shadowOf(game).getReportFullyDrawn());
        assertFalse(loading.lottieView.lottieDrawable.animator.isRunning());
    }

    @Test
    public void mainFrameErrorShowsTheErrorPage() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        client(game).onPageStarted(game.gameBrowser, HOME, null);
        // Once the home page has started, a main-frame error with code -6 for that same URL
        // switches straight to the error view.
        client(game).onReceivedError(game.gameBrowser, request(HOME, true), error(-6));
        ErrorView errorView = (ErrorView) onScreen(game);

        // Title, message and retry text come from the app's string resources, and the retry text
        // color and icon from its color and drawable resources.
        assertEquals(game.getString(2131755057), errorView.titleView.getText().toString());
        assertEquals(game.getString(2131755058), errorView.messageView.getText().toString());
        assertEquals(game.getString(2131755056), errorView.retryButton.getText().toString());
        assertEquals(game.getColor(2131034875), errorView.retryButton.getCurrentTextColor());
        assertEquals(2131165364, shadowOf(errorView.iconView.getDrawable()).getCreatedFromResId());

        // Measured and laid out at a fixed 1080 by 1920, so every position can be checked in
        // pixels.
        errorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        errorView.layout(0, 0, 1080, 1920);
        View[] children = {errorView.iconView, errorView.titleView, errorView.messageView, errorView.retryButton};
        for (View child : children) {
            assertTrue(child.getWidth() > 0 && child.getHeight() > 0);
            // Each child is centered horizontally; for example, a child 300 pixels wide in 1080
            // sits at left (1080 - 300) / 2 = 390.
            assertEquals((1080 - child.getWidth()) / 2, child.getLeft());
        }
        // The title is centered vertically, the icon sits above it, and the message and then the
        // retry button follow below it with gaps.
        assertEquals((1920 - errorView.titleView.getHeight()) / 2, errorView.titleView.getTop());
        assertTrue(errorView.iconView.getBottom() < errorView.titleView.getTop());
        assertTrue(errorView.messageView.getTop() > errorView.titleView.getBottom());
        assertTrue(errorView.retryButton.getTop() > errorView.messageView.getBottom());

        // A later finish of the errored page must not bring the page back, even once the 500 ms
        // delay has passed.
        client(game).onPageFinished(game.gameBrowser, HOME);
        idle(500);
        assertSame(errorView, onScreen(game));
    }

    @Test
    public void errorBranchesOfThePageStatus() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        View loading = onScreen(game);
        String other = "https://cdn.games.example/lib.js";
        // None of these three calls is expected to leave the loading view: the first is not for
        // the main frame, the second is for a URL other than the home page, and the third carries
        // code -1.
        client(game).onReceivedError(game.gameBrowser, request(HOME, false), error(-6));
        client(game).onReceivedError(game.gameBrowser, request(other, true), error(-6));
        client(game).onReceivedError(game.gameBrowser, request(HOME, true), error(-1));
        assertSame(loading, onScreen(game));

        // Code -2 shows the error page whatever the URL.
        client(game).onReceivedError(game.gameBrowser, request(other, true), error(-2));
        // Code -2 switches to the error view even for a URL that was not loading.
        View errorView = onScreen(game);
        assertTrue(errorView instanceof ErrorView);

        // A recorded error blocks only the next finish of its URL.
        client(game).onPageStarted(game.gameBrowser, other, null);
        client(game).onPageFinished(game.gameBrowser, other);
        // The first finish of the URL with the recorded error is swallowed, so the error view
        // stays.
        idle(500);
        assertSame(errorView, onScreen(game));
        client(game).onPageStarted(game.gameBrowser, other, null);
        client(game).onPageFinished(game.gameBrowser, other);
        idle(500);
        // The second finish of the same URL goes through and shows the web container after the
        // usual 500 ms.
        assertSame(game.webContainer, onScreen(game));
    }

    @Test
    public void offlineStartShowsTheErrorPageAndRetries() {
        // The network is switched off before the activity is built, so the activity starts
        // offline.
        setOnline(false);
        long created = SystemClock.uptimeMillis();
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Offline, no URL is loaded and the browser's cache mode is set to cache-else-network.
        assertNull(shadowOf(game.gameBrowser).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, game.gameBrowser.getSettings().getCacheMode());
        View loading = onScreen(game);
        // Setup itself lets a frame pass; the 600 ms run from onCreate.
        idle(created + 599 - SystemClock.uptimeMillis());
        assertSame(loading, onScreen(game));
        idle(1);
        ErrorView errorView = (ErrorView) onScreen(game);

        // Retry while still offline shows the same loading view at once, returns to the same error
        // view 600 ms later, and loads no URL.
        errorView.retryButton.performClick();
        assertSame(loading, onScreen(game));
        idle(600);
        assertSame(errorView, onScreen(game));
        assertNull(shadowOf(game.gameBrowser).getLastLoadedUrl());

        setOnline(true);
        // Once online, retry shows the loading view and loads the home page straight away, without
        // the 600 ms wait.
        errorView.retryButton.performClick();
        assertSame(loading, onScreen(game));
        assertEquals(HOME, shadowOf(game.gameBrowser).getLastLoadedUrl());
    }

    @Test
    public void stateViewsAreCachedAndTheShownStateIsNotRepeated() {
        // Drives StatePageManager on its own, with no activity, in a plain container that holds
        // one page view.
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        View page = new View(context);
        container.addView(page);
        StatePageAdapter adapter = new StatePageAdapter();
        // A logger at VERBOSE, so any line the adapter logs would be captured under its tag.
        adapter.config = new TagLogger("PageAdapter", Log.VERBOSE);
        StatePageManager manager = new StatePageManager(context, adapter, container);
        // Building the manager is expected to take the page view out of the container, which stays
        // empty until a state is shown.
        assertEquals(0, container.getChildCount());

        // Each state is shown as the container's only child, swapped in place of the view before
        // it.
        manager.showState(1);
        View loading = container.getChildAt(0);
        manager.showState(3);
        View failed = container.getChildAt(0);
        manager.showState(1);
        // Returning to a state reuses the view made the first time it was shown, not a new one.
        assertSame(loading, container.getChildAt(0));
        manager.showState(3);
        assertSame(failed, container.getChildAt(0));
        manager.showState(2);
        // State 2 puts back the page view the container held when the manager was built, and no
        // other child is left.
        assertSame(page, container.getChildAt(0));
        assertEquals(1, container.getChildCount());

        ShadowLog.clear();
        // Showing the state already on screen is expected to change nothing and log nothing under
        // the adapter's tag.
        manager.showState(2);
        assertTrue(ShadowLog.getLogsForTag("PageAdapter").isEmpty());

        // Without an adapter nothing is shown.
        FrameLayout bare = new FrameLayout(context);
        bare.addView(new View(context));
        // With a null adapter the page view is still taken out, but no state view is added in its
        // place.
        new StatePageManager(context, null, bare).showState(1);
        assertEquals(0, bare.getChildCount());
    }

    @Test
    public void browserSettingsAndLifecycle() {
        // setup drives the activity through create, start and resume, so the browser is fully
        // configured.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        WebSettings settings = game.gameBrowser.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // Text zoom stays at 100 percent, and with the network on the cache mode is the default.
        assertEquals(100, settings.getTextZoom());
        assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());

        // Pausing and resuming the activity pauses and resumes its WebView too.
        controller.pause();
        assertTrue(shadowOf(game.gameBrowser).wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowOf(game.gameBrowser).wasOnResumeCalled());
        // On destroy the browser is expected to load about:blank before it is destroyed.
        controller.pause().stop().destroy();
        assertEquals("about:blank", shadowOf(game.gameBrowser).getLastLoadedUrl());
        assertTrue(shadowOf(game.gameBrowser).wasDestroyCalled());
    }

    @Test
    public void layoutHelpers() {
        // A LoadingView measured at 1080 by 1920 serves as the parent for its own child-measuring
        // helpers.
        LoadingView parent = new LoadingView(RuntimeEnvironment.getApplication(), null, 0);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        View child = new View(RuntimeEnvironment.getApplication());

        // A MATCH_PARENT width takes the parent's full 1080, and the fixed height of 301 is kept
        // as it is.
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 301));
        parent.measureChild(child);
        assertEquals(1080, child.getMeasuredWidth());
        assertEquals(301, child.getMeasuredHeight());

        child.setLayoutParams(new ViewGroup.LayoutParams(301, ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.measureChild(child);
        assertEquals(301, child.getMeasuredWidth());
        // Centering a child 301 wide in 1080 gives (1080 - 301) / 2 = 389.5, which integer
        // division truncates to 389.
        assertEquals(389, LoadingView.centerHorizontally(child, parent));

        // With the last argument true the child is placed from the right edge: right = 1080 - 40 =
        // 1040, left = 1040 - 301 = 739, and top stays at 10.
        parent.layoutChild(child, 40, 10, true);
        assertEquals(1080 - 40 - 301, child.getLeft());
        assertEquals(10, child.getTop());
        assertEquals(1080 - 40, child.getRight());

        // A width or height of zero is expected to make measureChild throw IllegalAccessException,
        // checked once for each dimension.
        child.setLayoutParams(new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        assertThrows(IllegalAccessException.class, () -> parent.measureChild(child));
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        assertThrows(IllegalAccessException.class, () -> parent.measureChild(child));
    }
}
