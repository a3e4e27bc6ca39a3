/*
 * Checks the state that application start-up leaves in the main process and in a secondary one,
 * and that log lines reach logcat. The first test reads what the application's creation installed,
 * then follows the top-activity slot through a GameActivity's life. The second clears the shared
 * adapter and appenders and re-runs onCreate under a ':remote' process name. The third captures
 * ShadowLog output for a hook dispatcher, a filtering TagLogger and LogDispatcher, then removes
 * every sink.
 */
package com.tellevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import logging.TagLogger;

import app.statepage.StatePageAdapter;
import app.webhook.HookDispatchChromeClient;
import app.webview.hook.PageStatusClient;

import common.AppContext;

import java.util.List;

import logging.LogDispatcher;
import logging.LogLevel;
import logging.Logger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

public class StartupTest extends AppTest {
    @Test
    public void startUpSetsUpContextLoggingAndThePageAdapter() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.getContext());
        assertEquals(1, Logger.appenders.size());
        // The default holder's config is the installed adapter, whose own config is a TagLogger
        // tagged PageAdapter.
        StatePageAdapter installed = (StatePageAdapter) StatePageAdapter.defaultHolder.get().config;
        assertEquals("PageAdapter", ((TagLogger) installed.config).tag);
        assertFalse(StatePageAdapter.debug);

        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        assertSame(game.get(), AppContext.getTopActivity());
        // Tearing the activity down empties the top-activity slot again.
        game.pause().stop().destroy();
        assertNull(AppContext.getTopActivity());
    }

    @Test
    public void anotherProcessSetsUpLoggingOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Resetting both shared statics first makes the counts after onCreate show only what this
        // second start set up.
        StatePageAdapter.instance = null;
        Logger.appenders.clear();
        ShadowApplication.setProcessName(app.getPackageName() + ":remote");
        try {
            app.onCreate();
            assertEquals(1, Logger.appenders.size());
            assertNull(StatePageAdapter.defaultHolder.get().config);

            GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
            // In that process the browser still loads HOME, but nothing is added to the content
            // view.
            assertEquals(HOME, shadowOf(game.gameBrowser).getLastLoadedUrl());
            assertEquals(0, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
        } finally {
            // This is restored in finally so that a failed assertion cannot leave the remote name
            // in place for later tests.
            ShadowApplication.setProcessName(app.getPackageName());
        }
    }

    @Test
    public void linesReachLogcatThroughTheSinks() {
        ShadowLog.clear();
        HookDispatchChromeClient.addHook(new HookDispatchChromeClient(null), new PageStatusClient(null));
        List<ShadowLog.LogItem> added = ShadowLog.getLogsForTag("BrowserHookDispatcher");
        assertEquals(1, added.size());
        assertEquals(Log.DEBUG, added.get(0).type);
        assertEquals("addHook: app.webview.hook.PageStatusClient", added.get(0).msg);

        // A logger passes only lines at or above its minimum priority.
        TagLogger quiet = new TagLogger("quiet", Log.INFO);
        // With an INFO minimum the debug line is dropped, which leaves two lines.
        TagLogger.debug(quiet, "debug");
        TagLogger.info(quiet, "info");
        TagLogger.warn(quiet, "warn");
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("quiet");
        assertEquals(2, lines.size());
        assertEquals(Log.INFO, lines.get(0).type);
        assertEquals("info", lines.get(0).msg);
        assertEquals(Log.WARN, lines.get(1).type);

        IllegalStateException failure = new IllegalStateException("bad intent");
        LogDispatcher.log(LogLevel.ERROR, "RedirectHook", failure, "handleIntentUrl");
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("RedirectHook").get(0);
        assertEquals(Log.ERROR, error.type);
        // The throwable reaches logcat as the same instance.
        assertSame(failure, error.throwable);

        // Without a sink a line goes nowhere.
        Logger.appenders.clear();
        TagLogger.warn(quiet, "lost");
        // The count is still 2, as it was before the sinks were cleared.
        assertEquals(2, ShadowLog.getLogsForTag("quiet").size());
    }
}
