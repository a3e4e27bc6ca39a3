/*
 * Hosts a full-screen, portrait game page in a GameBrowser. onCreate builds the container, sets up
 * the presenter, registers a chain of hook clients on one HookDispatchChromeClient, applies
 * WebSettings and then calls loadHomePage. That same dispatcher becomes backHandler, so the hooks
 * see the back key first. The lifecycle callbacks pause, resume and tear down the browser, and
 * they rely on onCreate having set gameBrowser and webContainer.
 */
package com.tellevo.game.browser;

import page.PagePresenter;

import lang.SyncLazy;

import system.MainHandler;

import common.AppContext;

import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import logging.TagLogger;

import app.webhook.HookDispatchChromeClient;
import app.webhook.HookMarker;

import task.ShowPageRunnable;

import app.webview.hook.LocalResourceClient;
import app.webview.hook.NavigationHookClient;
import client.PageHookClient;
import app.webview.hook.PageStatusClient;

import com.tellevo.game.browser.site.GameBrowser;

import java.net.URI;
import java.nio.charset.StandardCharsets;

public abstract class BrowserActivity extends ComponentActivity implements HookMarker {

  public final TagLogger log = new TagLogger("activity", Log.VERBOSE);

  /**
   * Supplies the PagePresenter built from this activity; getPresenter reads it through getValue.
   */
  public final SyncLazy presenterProvider =
      new SyncLazy(
          () -> {
            return new PagePresenter(this);
          });

  public GameBrowser gameBrowser;

  public FrameLayout webContainer;

  /**
   * Null until the end of onCreate, which is why onKeyDown checks it.
   */
  public HookDispatchChromeClient backHandler;

  public BrowserActivity() {
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    final var windowContainer = new FrameLayout(BrowserActivity.this);
    windowContainer.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    webContainer = windowContainer;
    setContentView(this.webContainer);

    getPresenter().setMode(1);
    getPresenter().showPageFunction =
        new ShowPageRunnable(
            BrowserActivity.this, 0);

    this.gameBrowser = new GameBrowser(this, null, 0);

    webContainer
        .addView(gameBrowser,
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

    final var chromeHandler = new HookDispatchChromeClient(gameBrowser);
    final var pageHandler = new PageHookClient(BrowserActivity.this, gameBrowser);
    // Two NavigationHookClient instances are registered: one scoped to the start page and asset
    // base, and one with no arguments.
    HookDispatchChromeClient.addHook(chromeHandler, new NavigationHookClient(
        URI.create("https://www.games.example/en/game"),
        URI.create("https://assets.games.example/game/v7/")));
    HookDispatchChromeClient.addHook(chromeHandler, new PageStatusClient(this));
    HookDispatchChromeClient.addHook(chromeHandler, new NavigationHookClient());
    HookDispatchChromeClient.addHook(chromeHandler, pageHandler);
    HookDispatchChromeClient.addHook(chromeHandler, new LocalResourceClient(URI.create("https://assets.games.example/game/v7/")));

    gameBrowser.setHook(chromeHandler);

    final var webSettings = gameBrowser.getSettings();

    // 关闭缩放
    webSettings.setSupportZoom(false);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setDisplayZoomControls(false);

    // 缓存模式
    ConnectivityManager connectivityManager =
        (ConnectivityManager) AppContext.getContext().getSystemService("connectivity");
    NetworkInfo networkInfo;
    if (connectivityManager == null) {
      networkInfo = null;
    } else {
      networkInfo = connectivityManager.getActiveNetworkInfo();
    }
    // The cache mode is fixed at creation. With no ConnectivityManager, no active network, or a
    // disconnected one, cached content is preferred; otherwise the default policy applies.
    webSettings.setCacheMode(networkInfo == null || !networkInfo.isConnected()
        ? WebSettings.LOAD_CACHE_ELSE_NETWORK
        : WebSettings.LOAD_DEFAULT);

    // A text zoom of 100 percent keeps the page's text at its authored size.
    webSettings.setTextZoom(100);
    webSettings.setDefaultFontSize(16);
    webSettings.setMinimumFontSize(12);
    webSettings.setDatabaseEnabled(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setGeolocationEnabled(true);
    webSettings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
    webSettings.setNeedInitialFocus(false);
    webSettings.setLoadWithOverviewMode(false);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportMultipleWindows(false);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setMediaPlaybackRequiresUserGesture(false);
    webSettings.setBlockNetworkImage(false);
    webSettings.setDomStorageEnabled(true);
    webSettings.setNeedInitialFocus(false);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

    // The hardware layer set here is reset to none in onDestroy.
    gameBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    backHandler = chromeHandler;

    loadHomePage();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Teardown order: release the layer, resume timers, blank the page and stop loading, drop
    // pending messages, detach views and the chrome client, clear history, then destroy. destroy
    // must stay last, because the WebView cannot be used after it.
    gameBrowser.setLayerType(View.LAYER_TYPE_NONE, null);
    gameBrowser.resumeTimers();
    gameBrowser.loadUrl("about:blank");
    gameBrowser.stopLoading();
    // getHandler returns null when the view is detached, so it is checked before use.
    if (gameBrowser.getHandler() != null) {
      gameBrowser.getHandler().removeCallbacksAndMessages(null);
    }
    gameBrowser.removeAllViews();
    webContainer.removeAllViews();
    gameBrowser.setWebChromeClient(null);
    gameBrowser.setTag(null);
    gameBrowser.clearHistory();
    gameBrowser.destroy();
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed only when onHandleBack returns true. Other keys, and an unhandled back, go
    // to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      var handler = backHandler;
      if (handler != null && handler.onHandleBack()) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final void onPause() {
    // pauseTimers pauses JavaScript timers for every WebView in the process; onResume reverses
    // both calls in the same order.
    TagLogger.info(log, "onPause");
    gameBrowser.onPause();
    gameBrowser.pauseTimers();
    super.onPause();
  }

  @Override
  public final void onResume() {
    TagLogger.info(log, "onResume");
    gameBrowser.onResume();
    gameBrowser.resumeTimers();
    super.onResume();
  }

  public final PagePresenter getPresenter() {
    return (PagePresenter) this.presenterProvider.getValue();
  }

  /**
   * Connected active network: the start page loads directly. Otherwise no page loads here, and a
   * ShowPageRunnable with argument 3 runs on the main handler after 600 ms.
   */
  public final void loadHomePage() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) AppContext.getContext().getSystemService("connectivity");
    NetworkInfo networkInfo;
    if (connectivityManager == null) {
      networkInfo = null;
    } else {
      networkInfo = connectivityManager.getActiveNetworkInfo();
    }
    boolean available = networkInfo != null && networkInfo.isConnected();
    if (available) {
      gameBrowser.loadUrl("https://www.games.example/en/game");
    } else {
      // 无网络时延迟 600 毫秒处理
      final var timeout =
          new ShowPageRunnable(BrowserActivity.this, 3);
      MainHandler.handler.postDelayed(timeout, 600L);
    }
  }
}
