/*
 * Declares the WebView client and chrome callbacks the app's hooks may handle as overridable
 * methods with inert defaults, so a subclass overrides only the callbacks it needs. Unless
 * overridden, boolean methods return false and object-returning methods return null, while
 * onProgressChanged returns nothing. The hook classes in this package override single methods and
 * return true when they have consumed an event, as NavigationHookClient does after opening a URL
 * outside the view.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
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

/**
 * Base hook for WebView client callbacks; every callback does nothing by default.
 */
public abstract class BaseWebClient {
    /**
     * Defaults to false, and none of the hooks in this package override it.
     */
    public boolean onHandleBack() {
        return false;
    }

    /**
     * A null result leaves the request unhandled; LocalResourceClient overrides this to return an
     * asset stream for its own host.
     */
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return null;
    }

    public boolean onScaleChanged(WebView webView, float oldScale, float newScale) {
        return false;
    }

    public boolean doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        return false;
    }

    public boolean onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        return false;
    }

    public boolean onReceivedTitle(WebView webView, String title) {
        return false;
    }

    public boolean onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        return false;
    }

    /**
     * NavigationHookClient returns true here after starting an external activity and false to let
     * the page load in the view.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }

    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        return false;
    }

    public boolean onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        return false;
    }

    /**
     * The resultMsg argument is passed through unchanged, so an override that opens a window has
     * the message it needs.
     */
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    public boolean onCloseWindow(WebView webView) {
        return false;
    }

    public boolean onRequestFocus(WebView webView) {
        return false;
    }

    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return false;
    }

    public boolean onFormResubmission(WebView webView, Message dontResend, Message resend) {
        return false;
    }

    public boolean onLoadResource(WebView webView, String url) {
        return false;
    }

    /**
     * PageStatusClient and NavigationHookClient use the page start, history update and finish
     * callbacks to track which URLs are loading and how long they take.
     */
    public boolean onPageStarted(WebView webView, String url, Bitmap favicon) {
        return false;
    }

    public boolean onPageFinished(WebView webView, String url) {
        return false;
    }

    public boolean onPageCommitVisible(WebView webView, String url) {
        return false;
    }

    public boolean onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        return false;
    }

    public boolean onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        return false;
    }

    /**
     * The request and error arrive separately, so an override can tell main-frame failures from
     * subresource failures through request.isForMainFrame().
     */
    public boolean onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        return false;
    }

    public boolean onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        return false;
    }

    public boolean onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        return false;
    }

    /**
     * This is the only callback without a result, so a hook cannot report it as consumed.
     */
    public void onProgressChanged(WebView webView, int progress) {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return false;
    }

    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        return false;
    }

    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        return false;
    }

    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        return false;
    }

    /**
     * Defaults to null, so no poster bitmap is supplied.
     */
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        return false;
    }

    public boolean onHideCustomView() {
        return false;
    }

    /**
     * The platform request object is passed in unchanged, so an override can grant or deny it
     * directly.
     */
    public boolean onPermissionRequest(PermissionRequest permissionRequest) {
        return false;
    }

    public boolean onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        return false;
    }

    public boolean onReceivedIcon(WebView webView, Bitmap bitmap) {
        return false;
    }

    public boolean getVisitedHistory(ValueCallback valueCallback) {
        return false;
    }

    /**
     * Geolocation prompts come with the origin and the platform callback that an override would
     * answer.
     */
    public boolean onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        return false;
    }

    public boolean onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        return false;
    }

    public boolean onGeolocationPermissionsHidePrompt() {
        return false;
    }
}
