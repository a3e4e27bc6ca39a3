/*
 * Robolectric tests of the hook chain behind the game's WebView and chrome clients. Every client
 * and chrome callback is expected to reach added hooks. Back walks the page history before closing
 * the game, and external schemes and intent URLs leave the WebView through an installed activity
 * that resolves them. Requests to the asset host are served from app assets with a MIME type
 * guessed from the file name, and each page load time is logged once. Decisions stop at the first
 * hook that answers true, while notifications reach every hook.
 */
package com.tellevo.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webhook.HookDispatchChromeClient;
import app.webview.BaseWebClient;
import app.webview.hook.LocalResourceClient;
import app.webview.hook.NavigationHookClient;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

public class HookChainTest extends AppTest {
    /** A hook that records which of its methods were reached and answers decisions with answer. */
    static final class Recorder extends BaseWebClient {
        /**
         * Names of the hook methods reached, in the order they were called.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Returned by the two decision methods, onPageFinished and shouldOverrideUrlLoading, so a
         * test chooses whether the chain stops here.
         */
        final boolean answer;

        Recorder(boolean answer) {
            this.answer = answer;
        }

        @Override
        public boolean onReceivedTitle(WebView view, String title) {
            // ArrayList.add always returns true, so each notification method records itself and
            // then returns false.
            return calls.add("title") && false;
        }

        @Override
        public boolean onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            return calls.add("touchIcon") && false;
        }

        @Override
        public boolean onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            return calls.add("login") && false;
        }

        @Override
        public boolean onScaleChanged(WebView view, float oldScale, float newScale) {
            return calls.add("scale") && false;
        }

        @Override
        public boolean onCloseWindow(WebView view) {
            return calls.add("close") && false;
        }

        @Override
        public boolean onRequestFocus(WebView view) {
            return calls.add("focus") && false;
        }

        @Override
        public boolean onGeolocationPermissionsHidePrompt() {
            return calls.add("hidePrompt") && false;
        }

        @Override
        public boolean onPageFinished(WebView view, String url) {
            // Each decision method records itself and then returns answer.
            return calls.add("finished") && answer;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return calls.add("override") && answer;
        }
    }

    /**
     * A game activity taken through setup, with its clients installed on the browser.
     */
    private static GameActivity start() {
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private static boolean override(GameActivity game, String url) {
        // Asks the activity's WebViewClient whether it takes over a main-frame navigation to url;
        // true means the WebView does not load that URL itself.
        return shadowOf(game.gameBrowser).getWebViewClient().shouldOverrideUrlLoading(game.gameBrowser, request(url, true));
    }

    /** Installs an activity of another app that views URLs of scheme (and host, if given). */
    private static void installViewer(String packageName, String scheme, String host) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The component is named after the package; for example, com.example.maps gives
        // com.example.maps.Viewer.
        ComponentName viewer = new ComponentName(packageName, packageName + ".Viewer");
        packages.addActivityIfNotPresent(viewer);
        // The filter matches what a browsable view intent needs: the VIEW action, the DEFAULT and
        // BROWSABLE categories, and the scheme.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme(scheme);
        if (host != null) {
            // A null port accepts any port on that host.
            filter.addDataAuthority(host, null);
        }
        packages.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void everyCallbackReachesTheHooksUnderOneName() {
        GameActivity game = start();
        WebView browser = game.gameBrowser;
        WebViewClient client = shadowOf(game.gameBrowser).getWebViewClient();
        WebChromeClient chrome = shadowOf(game.gameBrowser).getWebChromeClient();
        Recorder recorder = new Recorder(false);
        // The recorder joins the hooks of the activity's back handler, through which both client
        // and chrome callbacks are expected to arrive.
        HookDispatchChromeClient.addHook(game.backHandler, recorder);

        // A URL seen only through doUpdateVisitedHistory still counts as loading for the page status.
        client.doUpdateVisitedHistory(browser, HOME, false);
        client.onPageFinished(browser, HOME);
        idle(500);
        // The page is shown after the usual 500 ms, which confirms the history update counted as a
        // load.
        assertSame(game.webContainer, onScreen(game));

        shadowOf(game.gameBrowser).pushEntryToHistory(HOME);
        shadowOf(game.gameBrowser).pushEntryToHistory(HOME + "#level2");
        // With two history entries present, hiding the geolocation prompt must not trigger a back
        // navigation.
        chrome.onGeolocationPermissionsHidePrompt();
        assertEquals(0, shadowOf(game.gameBrowser).getGoBackInvocations());

        chrome.onReceivedTitle(browser, "Game");
        chrome.onReceivedTouchIconUrl(browser, HOME + "/icon.png", true);
        client.onReceivedLoginRequest(browser, "realm", "account", "args");
        client.onScaleChanged(browser, 1f, 2f);
        chrome.onCloseWindow(browser);
        chrome.onRequestFocus(browser);
        // Each callback reached the recorder once, in call order, starting with the earlier
        // onPageFinished.
        assertEquals(List.of("finished", "hidePrompt", "title", "touchIcon", "login", "scale", "close", "focus"), recorder.calls);

        // A key other than back is not consumed by the client.
        assertFalse(client.shouldOverrideKeyEvent(browser, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)));
    }

    @Test
    public void backGoesBackInThePageThenClosesTheGame() {
        GameActivity game = start();
        shadowOf(game.gameBrowser).pushEntryToHistory(HOME);
        shadowOf(game.gameBrowser).pushEntryToHistory(HOME + "#level2");
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The up of a down that was tracked, as the key dispatcher hands it on.
        KeyEvent up = new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING);

        // The first back goes back in the page history, consumes the key and leaves the activity
        // open.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, down));
        assertEquals(1, shadowOf(game.gameBrowser).getGoBackInvocations());
        assertFalse(game.isFinishing());

        assertFalse(game.gameBrowser.canGoBack());
        // With no history left, the next back falls through to the activity, which finishes on the
        // key up without calling goBack again.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, down);
        game.onKeyUp(KeyEvent.KEYCODE_BACK, up);
        assertEquals(1, shadowOf(game.gameBrowser).getGoBackInvocations());
        assertTrue(game.isFinishing());
    }

    @Test
    public void externalLinksLeaveTheWebView() {
        GameActivity game = start();
        ShadowActivity activity = shadowOf(game);
        // Links to the game's own page and to its asset host stay in the WebView and start no
        // activity.
        assertFalse(override(game, HOME + "?level=2"));
        assertFalse(override(game, "https://assets.games.example/game/v7/main.js"));
        assertNull(activity.getNextStartedActivity());

        // Each of these schemes is handed to a view intent that carries the URL unchanged.
        for (String url : new String[] {"tel:5550100", "sms:5550100", "mailto:play@games.example", "geo:0,0?q=arcade"}) {
            assertTrue(override(game, url));
            Intent view = activity.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }

        // An intent URL that names a target package and an explicit component.
        String intentUrl = "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;"
                + "component=com.example.scanner/.Hidden;end";
        assertTrue(override(game, intentUrl));
        // With nothing installed that handles it, the URL is still taken over, but no activity
        // starts.
        assertNull(activity.getNextStartedActivity());
        installViewer("com.example.scanner", "zxing", null);
        assertTrue(override(game, intentUrl));
        Intent scan = activity.getNextStartedActivity();
        assertEquals("zxing://scan/", scan.getDataString());
        assertTrue(scan.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(scan.getComponent());
        assertNull(scan.getSelector());

        // An https link to another host stays in the WebView until an installed app claims that
        // host; after that it is handed to that app.
        assertFalse(override(game, "https://maps.example/place"));
        assertNull(activity.getNextStartedActivity());
        installViewer("com.example.maps", "https", "maps.example");
        assertTrue(override(game, "https://maps.example/place"));
        assertEquals("https://maps.example/place", activity.getNextStartedActivity().getDataString());
    }

    @Test
    public void hostsAreComparedEvenWhenNull() {
        // A redirect hook built from a file base, whose host is null, and the home URL; comparing
        // a file URL against it must not fail.
        NavigationHookClient redirect = new NavigationHookClient(URI.create("file:///android_asset/"), URI.create(HOME));
        assertFalse(redirect.shouldOverrideUrlLoading(null, request("file:///android_asset/index.html", true)));
        // A null request is not taken over.
        assertFalse(redirect.shouldOverrideUrlLoading(null, null));
    }

    @Test
    public void assetHostIsServedFromTheAppsAssets() throws Exception {
        GameActivity game = start();
        WebViewClient client = shadowOf(game.gameBrowser).getWebViewClient();
        // A request to the asset host is answered from the app's assets, with the query string
        // dropped before the asset path is looked up.
        WebResourceResponse page = client.shouldInterceptRequest(game.gameBrowser,
                request("https://assets.games.example/game/v7/index.html?v=3", false));
        assertEquals("text/html", page.getMimeType());
        try (InputStream asset = game.getAssets().open("game/v7/index.html")) {
            // The body must match the bundled asset at game/v7/index.html byte for byte.
            assertArrayEquals(asset.readAllBytes(), page.getData().readAllBytes());
        }
        // A missing asset, or the same path on another host, returns null, so the WebView loads
        // the request from the network itself.
        assertNull(client.shouldInterceptRequest(game.gameBrowser, request("https://assets.games.example/game/v7/missing.js", false)));
        assertNull(client.shouldInterceptRequest(game.gameBrowser, request("https://cdn.games.example/game/v7/index.html", false)));
    }

    @Test
    public void assetRules() {
        String[][] types = {
                {"a.html", "text/html"}, {"a.htm", "text/html"}, {"a.css", "text/css"},
                {"a.js", "application/javascript"}, {"a.png", "image/png"}, {"a.jpg", "image/jpeg"},
                {"a.jpeg", "image/jpeg"}, {"a.gif", "image/gif"}, {"a.woff", "font/woff"},
                {"a.woff2", "font/woff2"}, {"a.ttf", "font/ttf"}, {"a.svg", "image/svg+xml"},
                {"a.json", "application/json"}, {"a.wasm", "application/wasm"},
                {"a.data", "application/octet-stream"}, {"A.PNG", "text/plain"}, {"a.txt", "text/plain"}};
        for (String[] type : types) {
            // The file name serves as the failure message for its row.
            assertEquals(type[0], type[1], LocalResourceClient.guessMimeType(type[0]));
        }

        // Only scheme and host of the base count; everything from the first '?' is dropped.
        LocalResourceClient client = new LocalResourceClient(URI.create("https://assets.games.example:8443/other/"));
        // The request has no port and a path outside /other/, yet it still matches, and its two
        // query parts are both cut off.
        WebResourceResponse page = client.shouldInterceptRequest(null,
                request("https://assets.games.example/game/v7/index.html?v=3?x=1", false));
        assertNotNull(page);
        assertEquals("text/html", page.getMimeType());
        // An http request to the same host fails the scheme check, and a null request returns
        // null.
        assertNull(client.shouldInterceptRequest(null, request("http://assets.games.example/game/v7/index.html", false)));
        assertNull(client.shouldInterceptRequest(null, null));
    }

    @Test
    public void pageLoadTimeIsLoggedOnce() {
        GameActivity game = start();
        WebViewClient client = shadowOf(game.gameBrowser).getWebViewClient();
        ShadowLog.clear();
        client.onPageStarted(game.gameBrowser, HOME, null);
        // 350 ms of looper time pass between the start and the finish.
        idle(350);
        client.onPageFinished(game.gameBrowser, HOME);
        // The repeated finish must not log a second line.
        client.onPageFinished(game.gameBrowser, HOME);
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("PageLoadTimeHook");
        assertEquals(1, lines.size());
        // The logged line ends with the URL and the elapsed time in brackets, here " (350ms)".
        assertTrue(lines.get(0).msg, lines.get(0).msg.endsWith(HOME + " (350ms)"));

        // A finish for a URL that never started logs nothing.
        client.onPageFinished(game.gameBrowser, "https://www.games.example/en/other");
        assertEquals(1, ShadowLog.getLogsForTag("PageLoadTimeHook").size());
    }

    @Test
    public void decisionsStopAtTheFirstHookAndNotificationsReachAll() {
        // A dispatcher on its own, with two hooks that both answer true to decisions.
        HookDispatchChromeClient dispatcher = new HookDispatchChromeClient(null);
        Recorder first = new Recorder(true);
        Recorder second = new Recorder(true);
        HookDispatchChromeClient.addHook(dispatcher, first);
        HookDispatchChromeClient.addHook(dispatcher, second);

        // The override decision stops at the first hook, so the second never records "override".
        assertTrue(dispatcher.shouldOverrideUrlLoading(null, request(HOME, true)));
        // onPageFinished reaches both hooks and the dispatcher reports true.
        assertTrue(dispatcher.onPageFinished(null, HOME));
        assertEquals(List.of("override", "finished"), first.calls);
        assertEquals(List.of("finished"), second.calls);

        // A JsResult whose callback does nothing, so only its stored result can be checked.
        JsResult alert = new JsResult(result -> { });
        // No hook handles alerts, so the dispatcher returns false, but the result is still
        // confirmed.
        assertFalse(dispatcher.onJsAlert(null, HOME, "hello", alert));
        assertTrue(alert.getResult());
    }
}
