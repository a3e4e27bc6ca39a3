package app.webhook;

import runtime.Intrinsics;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Mirrors the chrome client for page and network callbacks, with the same rule: true or non-null
 * from the dispatcher skips the WebViewClient default. It takes the same dispatcher type, so one
 * dispatcher can serve both clients of a WebView.
 */
public final class HookingWebViewClient extends WebViewClient {
    public final HookDispatchChromeClient dispatcher;

    /**
     * Fails at construction on a null dispatcher, because every override dereferences it without a
     * check.
     */
    public HookingWebViewClient(HookDispatchChromeClient hookDispatcher) {
        Intrinsics.checkNotNullParameter(hookDispatcher, "hookDispatcher");
        this.dispatcher = hookDispatcher;
    }

    public final void onPageCommitVisible(WebView webView, String string2) {
        if (this.dispatcher.onPageCommitVisible(webView, string2)) {
            return;
        }
        super.onPageCommitVisible(webView, string2);
    }

    public final void onPageFinished(WebView webView, String string2) {
        if (this.dispatcher.onPageFinished(webView, string2)) {
            return;
        }
        super.onPageFinished(webView, string2);
    }

    public final void onPageStarted(WebView webView, String string2, Bitmap bitmap) {
        if (this.dispatcher.onPageStarted(webView, string2, bitmap)) {
            return;
        }
        super.onPageStarted(webView, string2, bitmap);
    }

    public final void doUpdateVisitedHistory(WebView webView, String string2, boolean bl) {
        if (this.dispatcher.onLoadingStarted(webView, string2, bl)) {
            return;
        }
        super.doUpdateVisitedHistory(webView, string2, bl);
    }

    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        if (this.dispatcher.onFormResubmit(webView, message, message2)) {
            return;
        }
        super.onFormResubmission(webView, message, message2);
    }

    public final void onLoadResource(WebView webView, String string2) {
        if (this.dispatcher.onLoadResource(webView, string2)) {
            return;
        }
        super.onLoadResource(webView, string2);
    }

    /**
     * An unclaimed request reaches super, which cancels it. A claiming dispatcher must answer the
     * request itself.
     */
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        if (this.dispatcher.onReceivedClientCertRequest(webView, clientCertRequest)) {
            return;
        }
        super.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (this.dispatcher.onReceivedError(webView, webResourceRequest, webResourceError)) {
            return;
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * An unclaimed challenge reaches super, which cancels it.
     */
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String string2, String string3) {
        if (this.dispatcher.onReceivedHttpAuthRequest(webView, httpAuthHandler, string2, string3)) {
            return;
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, string2, string3);
    }

    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (this.dispatcher.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)) {
            return;
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    public final void onReceivedLoginRequest(WebView webView, String string2, String string3, String string4) {
        if (this.dispatcher.onDownloadStart(webView, string2, string3, string4)) {
            return;
        }
        super.onReceivedLoginRequest(webView, string2, string3, string4);
    }

    /**
     * If the dispatcher does not claim the error, super runs, and its default cancels the load. A
     * dispatcher that claims it must call proceed or cancel on the handler itself.
     */
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (this.dispatcher.onReceivedSslError(webView, sslErrorHandler, sslError)) {
            return;
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * True tells WebView the app has dealt with the lost renderer. Super returns false, which ends
     * the app's process.
     */
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        if (this.dispatcher.onRenderProcessGone(webView, renderProcessGoneDetail)) {
            return true;
        }
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int n, SafeBrowsingResponse safeBrowsingResponse) {
        if (this.dispatcher.onSafeBrowsingHit(webView, webResourceRequest, n, safeBrowsingResponse)) {
            return;
        }
        super.onSafeBrowsingHit(webView, webResourceRequest, n, safeBrowsingResponse);
    }

    public final void onScaleChanged(WebView webView, float f, float f2) {
        if (this.dispatcher.onFlingDetected(webView, f, f2)) {
            return;
        }
        super.onScaleChanged(webView, f, f2);
    }

    public final boolean shouldOverrideKeyEvent(WebView webView, android.view.KeyEvent keyEvent) {
        if (this.dispatcher.shouldOverrideKeyEvent(webView, keyEvent)) {
            return true;
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    public final void onUnhandledKeyEvent(WebView webView, android.view.KeyEvent keyEvent) {
        if (this.dispatcher.onUnhandledKeyEvent(webView, keyEvent)) {
            return;
        }
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    /**
     * Null from the dispatcher lets WebView load the resource itself. A non-null response is
     * served in its place. WebView calls this off the UI thread, so the dispatcher's version must
     * not touch views.
     */
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse = this.dispatcher.shouldInterceptRequest(webView, webResourceRequest);
        if (webResourceResponse != null) {
            return webResourceResponse;
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * True cancels WebView's own navigation for this request. False lets super decide, which by
     * default loads the URL in place.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (this.dispatcher.shouldOverrideUrlLoading(webView, webResourceRequest)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
