/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package app.webhook;

import runtime.Intrinsics;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Routes WebView browser-chrome callbacks through the dispatcher first. A true or non-null answer
 * means the dispatcher handled the event, so the platform default in WebChromeClient is skipped.
 * Any other answer falls through to super, so an idle dispatcher leaves stock behaviour in place,
 * except that an unhandled alert is confirmed and kept from WebView's own dialog.
 */
public final class HookingChromeClient extends WebChromeClient {
    /**
     * Assigned only by the constructor and never reassigned; public final lets callers read it but
     * not swap it.
     */
    public final HookDispatchChromeClient dispatcher;

    public HookingChromeClient(HookDispatchChromeClient hookDispatcher) {
        // Rejects a null dispatcher up front, since every override below except onHideCustomView
        // dereferences the field without checking it.
        Intrinsics.checkNotNullParameter(hookDispatcher, "hookDispatcher");
        this.dispatcher = hookDispatcher;
    }

    public final void onHideCustomView() {
    }

    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        if (this.dispatcher.onShowCustomView(view, customViewCallback)) {
            return;
        }
        super.onShowCustomView(view, customViewCallback);
    }

    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (this.dispatcher.onGeolocationPermissionsShowPrompt(origin, callback)) {
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    public final void onGeolocationPermissionsHidePrompt() {
        if (this.dispatcher.onGeolocationPermissionsHidePrompt()) {
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // Super denies the request by default; on true that default is bypassed, so the dispatcher
        // must grant or deny permissionRequest itself.
        if (this.dispatcher.onPermissionRequest(permissionRequest)) {
            return;
        }
        super.onPermissionRequest(permissionRequest);
    }

    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        if (this.dispatcher.onPermissionRequestCanceled(permissionRequest)) {
            return;
        }
        super.onPermissionRequestCanceled(permissionRequest);
    }

    public final void onProgressChanged(WebView webView, int progress) {
        // Super runs before the dispatcher, and the dispatcher's return value is never checked, so
        // it can watch progress but cannot suppress the default.
        super.onProgressChanged(webView, progress);
        this.dispatcher.onProgressChanged(webView, progress);
    }

    public final Bitmap getDefaultVideoPoster() {
        // A null poster means the dispatcher has no override, so super is asked instead; a
        // non-null bitmap is returned unchanged.
        Bitmap bitmap = this.dispatcher.getDefaultVideoPoster();
        if (bitmap != null) {
            return bitmap;
        }
        return super.getDefaultVideoPoster();
    }

    public final View getVideoLoadingProgressView() {
        View view = this.dispatcher.getVideoLoadingProgressView();
        if (view != null) {
            return view;
        }
        return super.getVideoLoadingProgressView();
    }

    public final void getVisitedHistory(ValueCallback valueCallback) {
        if (this.dispatcher.getVisitedHistory(valueCallback)) {
            return;
        }
        super.getVisitedHistory(valueCallback);
    }

    public final void onCloseWindow(WebView webView) {
        if (this.dispatcher.onCloseWindow(webView)) {
            return;
        }
        super.onCloseWindow(webView);
    }

    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // True tells WebView the message was consumed; if the dispatcher declines, super's answer
        // decides whether WebView logs it itself.
        if (this.dispatcher.onConsoleMessage(consoleMessage)) {
            return true;
        }
        return super.onConsoleMessage(consoleMessage);
    }

    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // On true the dispatcher has accepted the new window and is responsible for sending
        // resultMsg with the new WebView; super declines by default.
        if (this.dispatcher.onCreateWindow(webView, isDialog, isUserGesture, resultMsg)) {
            return true;
        }
        return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // A true dispatcher answer ends the call here. Otherwise a non-null jsResult is confirmed
        // and true is returned, so the page's alert() returns at once with no WebView dialog. For
        // example, dispatcher false plus a live jsResult gives confirm() then true. Only a null
        // jsResult reaches super.
        if (this.dispatcher.onJsAlert(webView, url, message, jsResult)) {
            return true;
        }
        if (jsResult != null) {
            jsResult.confirm();
            return true;
        }
        return super.onJsAlert(webView, url, message, jsResult);
    }

    public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        // Unlike alerts, unhandled beforeunload, confirm and prompt dialogs fall through to super.
        // On true the dispatcher must finish jsResult itself, or the page's script stays blocked.
        if (this.dispatcher.onJsBeforeUnload(webView, url, message, jsResult)) {
            return true;
        }
        return super.onJsBeforeUnload(webView, url, message, jsResult);
    }

    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        if (this.dispatcher.onJsConfirm(webView, url, message, jsResult)) {
            return true;
        }
        return super.onJsConfirm(webView, url, message, jsResult);
    }

    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        if (this.dispatcher.onJsPrompt(webView, url, message, defaultValue, jsPromptResult)) {
            return true;
        }
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }

    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        if (this.dispatcher.onReceivedIcon(webView, bitmap)) {
            return;
        }
        super.onReceivedIcon(webView, bitmap);
    }

    public final void onReceivedTitle(WebView webView, String title) {
        if (this.dispatcher.onReceivedTitle(webView, title)) {
            return;
        }
        super.onReceivedTitle(webView, title);
    }

    public final void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        if (this.dispatcher.onReceivedTouchIconUrl(webView, url, precomposed)) {
            return;
        }
        super.onReceivedTouchIconUrl(webView, url, precomposed);
    }

    public final void onRequestFocus(WebView webView) {
        if (this.dispatcher.onRequestFocus(webView)) {
            return;
        }
        super.onRequestFocus(webView);
    }

    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // On true the dispatcher keeps valueCallback and must eventually deliver the chosen files
        // or null through it.
        if (this.dispatcher.onShowFileChooser(webView, valueCallback, fileChooserParams)) {
            return true;
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
