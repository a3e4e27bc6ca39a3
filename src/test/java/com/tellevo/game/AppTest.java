package com.tellevo.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import logging.Logger;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the tests share: the app started by Robolectric, its main looper's clock, the network, and
 * the requests and errors a WebView hands its clients.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The home page the game loads first; tests compare loaded URLs against it.
     */
    static final String HOME = "https://www.games.example/en/game";

    /** Each test's Application adds its own sink; the process-wide list must not keep them all. */
    @After
    public void dropLogSinks() {
        synchronized (Logger.appenders) {
            // Cleared under the list's own lock, the same lock LogDispatcher holds while writing
            // to the sinks.
            Logger.appenders.clear();
        }
    }

    static void idle(long ms) {
        // Runs every main-looper task due within the next ms milliseconds and advances the clock,
        // so posted delays fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Online installs a connected Wi-Fi network; offline sets the active network to null,
        // which the app reads as no connection.
        shadowOf(manager).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    static View onScreen(Activity activity) {
        // The first child of the content frame, which the tests take to be the state view or page
        // now on screen.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary; every request is a GET with no headers, made
        // by a gesture and not a redirect.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    static WebResourceError error(int code) {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                // The description carries the code, so error(-6) reads as error -6.
                return "error " + code;
            }
        };
    }
}
