/*
 * A WebView whose page-navigation and browser-chrome callbacks can both be routed to one hook
 * dispatcher. The constructor only forwards its arguments, so setHook must be called to install
 * the hooking clients.
 */
package com.tellevo.game.browser.site;

import runtime.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.webhook.HookDispatchChromeClient;
import app.webhook.HookingChromeClient;
import app.webhook.HookingWebViewClient;

public final class GameBrowser extends WebView {
    public GameBrowser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Replaces any clients set earlier, and both wrappers share the same dispatcher.
     */
    public final void setHook(HookDispatchChromeClient hookDispatcher) {
        Intrinsics.checkNotNullParameter(hookDispatcher, "hookDispatcher");
        setWebViewClient(new HookingWebViewClient(hookDispatcher));
        setWebChromeClient(new HookingChromeClient(hookDispatcher));
    }
}
