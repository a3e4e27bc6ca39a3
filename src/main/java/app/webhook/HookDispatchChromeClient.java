package app.webhook;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import logging.TagLogger;

import app.webview.BaseWebClient;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards every browser callback to the registered hooks. Notification callbacks reach every hook
 * and report whether any hook is registered; decision callbacks stop at the first hook that handles them.
 */
public final class HookDispatchChromeClient extends BaseWebClient {
    /**
     * Every callback below shares this logger, created with the tag "BrowserHookDispatcher" and
     * Log.VERBOSE. The callbacks pass it to the static TagLogger helpers rather than calling it
     * directly.
     */
    public final TagLogger logger = new TagLogger("BrowserHookDispatcher", Log.VERBOSE);
    /**
     * Hooks run in insertion order, which is also their priority for the first-wins callbacks. The
     * list has a raw element type, so each loop casts its entries to BaseWebClient. Copy-on-write
     * means each loop walks a snapshot taken when it starts, so a hook added during dispatch is
     * first reached on a later callback, and iteration never throws
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList hooks = new CopyOnWriteArrayList();

    /**
     * The WebView argument is neither stored nor used; only the superclass constructor runs. Hooks
     * are attached afterwards through addHook.
     */
    public HookDispatchChromeClient(WebView webView) {
        super();
    }

    /**
     * Registers a hook on the given dispatcher. Nothing checks for duplicates, so adding the same
     * hook twice makes it run twice per notification. A null hook throws at getClass() before
     * anything is added.
     */
    public static void addHook(HookDispatchChromeClient dispatcher, BaseWebClient hook) {
        CopyOnWriteArrayList list = dispatcher.hooks;
        // Inserting at the size read here appends the hook. For example, with two hooks
        // registered, size is 2 and the new hook lands at index 2, so it is consulted after the
        // existing two.
        int size = list.size();
        String log = "addHook: ".concat(hook.getClass().getName());
        TagLogger.debug(dispatcher.logger, log);
        list.add(size, hook);
    }

    /**
     * Notification pattern: every hook is called and each hook's return value is ignored. The
     * result is true whenever at least one hook is registered, so it shows only that a hook
     * exists, not that any hook showed the view.
     */
    @Override
    public final boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        TagLogger.info(this.logger, "onShowCustomView");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onShowCustomView(view, customViewCallback);
        }
        // isEmpty reads the live list after the loop, so it counts a hook added while the loop was
        // running.
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Decision pattern: hooks are asked in registration order, and the first one that returns true
     * wins, so later hooks never see this prompt. If there are no hooks, or none returns true, the
     * result is false.
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The page's message and default value are logged verbatim; null arguments print as
        // "null".
        String log = "onJsPrompt url: " + url + " message: " + message + " defaultValue: " + defaultValue;
        TagLogger.debug(this.logger, log);

        CopyOnWriteArrayList list = this.hooks;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            BaseWebClient client = (BaseWebClient) iterator.next();
            if (client.onJsPrompt(view, url, message, defaultValue, result)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same first-true search as onJsPrompt. A hook that returns false passes the same
     * JsResult on to the next hook.
     */
    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        String log = "onJsConfirm url: " + url + " message: " + message;
        TagLogger.debug(this.logger, log);


        CopyOnWriteArrayList list = this.hooks;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            BaseWebClient client = (BaseWebClient) iterator.next();
            if (client.onJsConfirm(view, url, message, result)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the first-true search like onJsConfirm, but adds a fallback after the loop for when no
     * hook claims the alert.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        String log = "onJsAlert url: " + url + " message: " + message;
        TagLogger.debug(this.logger, log);

        CopyOnWriteArrayList list = this.hooks;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            BaseWebClient client = (BaseWebClient) iterator.next();
            if (client.onJsAlert(view, url, message, result)) {
                return true;
            }
        }
        // No hook handled the alert: dismiss it so the page does not stay blocked
        if (result != null) {
            result.confirm();
        }
        // The result is false even after the fallback confirmed the alert. A hook that handles the
        // alert returns true earlier and skips the fallback entirely. A null result is left alone.
        return false;
    }

    /**
     * Uses the first-true search. Unlike onJsAlert there is no fallback, so a result that no hook
     * claims is neither confirmed nor cancelled here.
     */
    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        String log = "onJsBeforeUnload url: " + url + " message: " + message;
        TagLogger.debug(this.logger, log);

        CopyOnWriteArrayList list = this.hooks;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            BaseWebClient webClient = (BaseWebClient) iterator.next();
            if (webClient.onJsBeforeUnload(view, url, message, result)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first hook that returns true owns the chooser, and later hooks are not asked. The raw
     * ValueCallback and the params go unchanged to each hook that is asked.
     */
    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback value, WebChromeClient.FileChooserParams params) {
        TagLogger.debug(this.logger, "onShowFileChooser");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            if (baseWebClient.onShowFileChooser(view, value, params)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This callback returns nothing. Every hook receives each progress value in registration
     * order; for example, a load that reports 10, 50 and then 100 reaches every hook three times.
     */
    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // The null check on view keeps the log line from throwing; with no view the URL prints as
        // null.
        String log = "url: " + (view != null ? view.getUrl() : null) + " onProgressChanged: " + progress;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onProgressChanged(view, progress);
        }
    }

    /**
     * Notification pattern: every hook gets the title, and the result only reports whether any
     * hook is registered.
     */
    @Override
    public final boolean onReceivedTitle(WebView webView, String title) {
        String log = "onReceivedTitle title: " + title;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onReceivedTitle(webView, title);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    @Override
    public final boolean onReceivedIcon(WebView webView, Bitmap bitmap) {
        // Every hook receives the same Bitmap; the result reflects registration, not use of the
        // icon.
        TagLogger.debug(this.logger, "onReceivedIcon");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onReceivedIcon(webView, bitmap);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * First non-null wins: the first hook that returns a Bitmap supplies the poster, and later
     * hooks are not asked. The result is null when no hook returns one, which includes an empty
     * list.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        TagLogger.debug(this.logger, "getDefaultVideoPoster");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            Bitmap bitmap = baseWebClient.getDefaultVideoPoster();
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    /**
     * Applies the same first-non-null rule as getDefaultVideoPoster, but for the loading View.
     */
    @Override
    public final View getVideoLoadingProgressView() {
        TagLogger.debug(this.logger, "getVideoLoadingProgressView");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            View view = baseWebClient.getVideoLoadingProgressView();
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Every hook receives the same ClientCertRequest. The result is true whenever a hook is
     * registered, whether or not any hook proceeded with, ignored or cancelled the request.
     */
    @Override
    public final boolean onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        String log = "onReceivedClientCertRequest request: " + clientCertRequest;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onReceivedClientCertRequest(webView, clientCertRequest);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Every hook receives url and isReload unchanged; a reload still reaches all hooks.
     */
    @Override
    public final boolean doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        String log = "doUpdateVisitedHistory url: " + url + " isReload: " + isReload;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.doUpdateVisitedHistory(webView, url, isReload);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Logged at info level, like onShowCustomView and onCloseWindow, while most notifications log
     * at debug.
     */
    @Override
    public final boolean onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        String log = "onReceivedTouchIconUrl url: " + url + " precomposed: " + precomposed;
        TagLogger.info(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onReceivedTouchIconUrl(webView, url, precomposed);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Notification pattern: every hook is told about the focus request. No hook can stop the
     * others from seeing it.
     */
    @Override
    public final boolean onRequestFocus(WebView webView) {
        TagLogger.debug(this.logger, "onRequestFocus");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onRequestFocus(webView);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    @Override
    public final boolean onCloseWindow(WebView webView) {
        // Logged at info level; every hook is told the window is closing, and none can prevent the
        // others from being told.
        TagLogger.info(this.logger, "onCloseWindow");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onCloseWindow(webView);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Every hook receives the same SslErrorHandler, so if several hooks act on it, their calls
     * reach that one handler object in registration order. The result depends only on whether the
     * list is non-empty.
     */
    @Override
    public final boolean onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        String log = "onReceivedSslError handler: " + sslErrorHandler + " error: " + sslError;
        TagLogger.info(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    @Override
    public final boolean onFormResubmission(WebView webView, Message dontResend, Message resend) {
        // Every hook receives both messages.
        String log = "onFormResubmission dontResend: " + dontResend + " resend: " + resend;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onFormResubmission(webView, dontResend, resend);
        }
        // The result is true whenever one or more hooks are registered, whatever those hooks did
        // with the two messages.
        return !copyOnWriteArrayList.isEmpty();
    }

    @Override
    public final boolean onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        // The realm, account and args strings are logged as received, with null printed as "null".
        String log = "onReceivedLoginRequest realm: " + realm + " account: " + account + " args: " + args;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onReceivedLoginRequest(webView, realm, account, args);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Only the first hook that returns true claims the new window, and later hooks do not see
     * resultMsg. With no hooks, or none claiming it, the result is false.
     */
    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        String log = "onCreateWindow isDialog: " + isDialog + " isUserGesture: " + isUserGesture + " resultMsg: " + resultMsg;
        TagLogger.info(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            if (baseWebClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notification pattern: every hook gets the committed URL.
     */
    @Override
    public final boolean onPageCommitVisible(WebView webView, String url) {
        String log = "onPageCommitVisible url: " + url;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onPageCommitVisible(webView, url);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * First non-null response wins: that hook supplies the content, and later hooks never see the
     * request. The result is null when no hook answers.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // The null checks on request let the log line build even when request is null; method and
        // url then print as null.
        String log = "shouldInterceptRequest request: {method: " + (request != null ? request.getMethod() : null) + ",url: " + (request != null ? request.getUrl() : null);
        TagLogger.debug(this.logger, log);
        Iterator iterator = this.hooks.iterator();
        while (iterator.hasNext()) {
            WebResourceResponse response = ((BaseWebClient) iterator.next()).shouldInterceptRequest(webView, request);
            if (response != null) {
                return response;
            }
        }
        return null;
    }

    /**
     * Every hook receives the same threatType and SafeBrowsingResponse, unchanged. The result
     * reflects only whether hooks are registered.
     */
    @Override
    public final boolean onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        String log = "onSafeBrowsingHit request: " + webResourceRequest + " threatType: " + threatType + " callback:" + safeBrowsingResponse;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Every hook receives the unhandled key event. By contrast, shouldOverrideKeyEvent below stops
     * at the first hook that returns true.
     */
    @Override
    public final boolean onUnhandledKeyEvent(WebView view, KeyEvent keyEvent) {
        String log = "onUnhandledKeyEvent event: " + keyEvent;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onUnhandledKeyEvent(view, keyEvent);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * First true wins, so hook order matters: an earlier hook that returns true hides this
     * navigation from every later hook.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        TagLogger.debug(this.logger, "shouldOverrideUrlLoading request: " + request);
        Iterator it = this.hooks.iterator();
        while (it.hasNext()) {
            if (((BaseWebClient) it.next()).shouldOverrideUrlLoading(webView, request)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every hook receives the URL and favicon, and the favicon may be null.
     */
    @Override
    public final boolean onPageStarted(WebView view, String url, Bitmap favicon) {
        TagLogger.debug(this.logger, "onPageStarted url: " + url);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onPageStarted(view, url, favicon);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    @Override
    public final boolean onPageFinished(WebView webView, String url) {
        // Logged at info level; every hook is told the page finished, in registration order.
        TagLogger.info(this.logger, "onPageFinished url: " + url);
        CopyOnWriteArrayList list = this.hooks;
        for (BaseWebClient hook : (CopyOnWriteArrayList<BaseWebClient>) list) {
            hook.onPageFinished(webView, url);
        }
        return !list.isEmpty();
    }

    /**
     * Every hook receives the same origin and Callback object.
     */
    @Override
    public final boolean onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String log = "onGeolocationPermissionsShowPrompt origin: " + origin;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onGeolocationPermissionsShowPrompt(origin, callback);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * The callback takes no arguments, so it only logs and fans out to every hook.
     */
    @Override
    public final boolean onGeolocationPermissionsHidePrompt() {
        TagLogger.debug(this.logger, "onGeolocationPermissionsHidePrompt");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onGeolocationPermissionsHidePrompt();
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Every hook receives the same PermissionRequest object. The result is true with any hook
     * registered, whether or not a hook granted or denied the request.
     */
    @Override
    public final boolean onPermissionRequest(PermissionRequest permissionRequest) {
        String log = "onPermissionRequest request: " + permissionRequest;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onPermissionRequest(permissionRequest);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Every hook is told of the cancellation for the same PermissionRequest object.
     */
    @Override
    public final boolean onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        String log = "onPermissionRequestCanceled request: " + permissionRequest;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onPermissionRequestCanceled(permissionRequest);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Every hook sees each resource URL, and no hook can stop the others from seeing it.
     */
    @Override
    public final boolean onLoadResource(WebView view, String url) {
        TagLogger.debug(this.logger, "onLoadResource url: " + url);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onLoadResource(view, url);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Both scales are passed through unchanged; for example, a zoom from 1.0 to 1.5 reaches every
     * hook as that pair.
     */
    @Override
    public final boolean onScaleChanged(WebView view, float oldScale, float newScale) {
        TagLogger.debug(this.logger, "onScaleChanged oldScale: " + oldScale + " newScale: " + newScale);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onScaleChanged(view, oldScale, newScale);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The null checks on consoleMessage keep message() and sourceId() from throwing during
        // logging, but the hooks still receive the object even when it is null.
        String log = "onConsoleMessage message: " + (consoleMessage != null ? consoleMessage.message() : null) + "  sourceID: " + (consoleMessage != null ? consoleMessage.sourceId() : null);
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onConsoleMessage(consoleMessage);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * Back handling: hooks are asked in registration order, and the first that returns true
     * consumes the event. False means no hook consumed it, which includes an empty list.
     */
    @Override
    public final boolean onHandleBack() {
        TagLogger.debug(this.logger, "onBackPressed");
        Iterator iterator = this.hooks.iterator();
        while (iterator.hasNext()) {
            if (((BaseWebClient) iterator.next()).onHandleBack()) {
                return true;
            }
        }
        return false;
    }


    /**
     * First true wins: once a hook claims the key event, later hooks are not asked.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        TagLogger.debug(this.logger, "shouldOverrideKeyEvent event: " + event);
        Iterator iterator = this.hooks.iterator();
        while (iterator.hasNext()) {
            if (((BaseWebClient) iterator.next()).shouldOverrideKeyEvent(view, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every hook receives the same HttpAuthHandler, host and realm. The result is true whenever a
     * hook is registered, whether or not any hook answered the handler.
     */
    @Override
    public final boolean onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        String log = "onReceivedHttpAuthRequest handler: " + httpAuthHandler + " host: " + host + " realm: " + realm;
        TagLogger.debug(this.logger, log);
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    @Override
    public final boolean onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // The null checks let the log line build when request or error is null. The ternary boxes
        // the int error code to Integer so that null can stand in for it, and it then prints as
        // "null".
        String log = "onReceivedError request: {method: "
                + (webResourceRequest != null ? webResourceRequest.getMethod() : null) + " url: " + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + "} error: {code: " + (webResourceError != null ? webResourceError.getErrorCode() : null) + " desc: " + (webResourceError != null ? webResourceError.getDescription() : null) + '}';
        TagLogger.info(this.logger, log);
        CopyOnWriteArrayList list = this.hooks;
        for (BaseWebClient hook : (CopyOnWriteArrayList<BaseWebClient>) list) {
            hook.onReceivedError(webView, webResourceRequest, webResourceError);
        }
        return !list.isEmpty();
    }

    @Override
    public final boolean onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // As in onReceivedError, the ternaries box the int status code so that null can replace it
        // when response is null.
        String log = "onReceivedHttpError request: {method: " + (request != null ? request.getMethod() : null) + " url: " + (request != null ? request.getUrl() : null) + "} error: {code: " + (response != null ? response.getStatusCode() : null) + " desc: " + (response != null ? response.getReasonPhrase() : null) + '}';
        TagLogger.info(this.logger, log);
        CopyOnWriteArrayList list = this.hooks;

        // Iterating as Object and casting each entry has the same effect as the typed loops
        // elsewhere; every hook is called.
        for (Object hook : list) {
            ((BaseWebClient) hook).onReceivedHttpError(view, request, response);
        }

        return !list.isEmpty();
    }

    /**
     * Every hook receives the same ValueCallback. The result reflects only whether hooks are
     * registered, not whether any hook answered the callback.
     */
    @Override
    public final boolean getVisitedHistory(ValueCallback valueCallback) {
        TagLogger.debug(this.logger, "getVisitedHistory");
        CopyOnWriteArrayList copyOnWriteArrayList = this.hooks;
        for (BaseWebClient baseWebClient : (CopyOnWriteArrayList<BaseWebClient>) copyOnWriteArrayList) {
            baseWebClient.getVisitedHistory(valueCallback);
        }
        return !copyOnWriteArrayList.isEmpty();
    }

    /**
     * First true wins: a hook that returns true claims the render-process loss, and later hooks
     * are not called. False means no hook claimed it.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        String log = "onRenderProcessGone detail: " + detail;
        TagLogger.debug(this.logger, log);
        Iterator iterator = this.hooks.iterator();
        while (iterator.hasNext()) {
            if (((BaseWebClient) iterator.next()).onRenderProcessGone(view, detail)) {
                return true;
            }
        }
        return false;
    }
}
