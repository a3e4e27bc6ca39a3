/*
 * Offers WebView navigation, loading and error events to a HookDispatchChromeClient before
 * WebViewClient's defaults. Void overrides return early when the dispatcher answers true and
 * otherwise call super. Boolean overrides return true on that answer, and shouldInterceptRequest
 * uses a non-null response as the result. No override here runs super before the dispatcher, so
 * the dispatcher can suppress any default. The dispatcher is fixed at construction and has the
 * same type HookingChromeClient uses.
 */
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

public final class HookingWebViewClient extends WebViewClient {
    /**
     * Assigned once in the constructor; every override reads it before deciding whether super
     * runs.
     */
    public final HookDispatchChromeClient dispatcher;

    public HookingWebViewClient(HookDispatchChromeClient hookDispatcher) {
        // Rejects a null dispatcher up front, because no override checks the field before calling
        // it.
        Intrinsics.checkNotNullParameter(hookDispatcher, "hookDispatcher");
        this.dispatcher = hookDispatcher;
    }

    public final void onPageCommitVisible(WebView webView, String url) {
        if (this.dispatcher.onPageCommitVisible(webView, url)) {
            return;
        }
        super.onPageCommitVisible(webView, url);
    }

    public final void onPageFinished(WebView webView, String url) {
        if (this.dispatcher.onPageFinished(webView, url)) {
            return;
        }
        super.onPageFinished(webView, url);
    }

    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (this.dispatcher.onPageStarted(webView, url, favicon)) {
            return;
        }
        super.onPageStarted(webView, url, favicon);
    }

    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        if (this.dispatcher.doUpdateVisitedHistory(webView, url, isReload)) {
            return;
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        // Super answers with dontResend by default, so on true the dispatcher must send one of the
        // two messages itself or the navigation waits.
        if (this.dispatcher.onFormResubmission(webView, dontResend, resend)) {
            return;
        }
        super.onFormResubmission(webView, dontResend, resend);
    }

    public final void onLoadResource(WebView webView, String url) {
        if (this.dispatcher.onLoadResource(webView, url)) {
            return;
        }
        super.onLoadResource(webView, url);
    }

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

    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        // Super cancels authentication by default; on true the dispatcher owns httpAuthHandler and
        // must proceed or cancel it.
        if (this.dispatcher.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm)) {
            return;
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (this.dispatcher.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)) {
            return;
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        if (this.dispatcher.onReceivedLoginRequest(webView, realm, account, args)) {
            return;
        }
        super.onReceivedLoginRequest(webView, realm, account, args);
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Super cancels the load on any SSL error. When the dispatcher returns true, that default
        // is skipped and the dispatcher alone decides, through sslErrorHandler, whether the load
        // goes ahead.
        if (this.dispatcher.onReceivedSslError(webView, sslErrorHandler, sslError)) {
            return;
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // True tells WebView the app dealt with the lost renderer; super returns false, which
        // WebView treats as grounds to end the app process.
        if (this.dispatcher.onRenderProcessGone(webView, renderProcessGoneDetail)) {
            return true;
        }
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        // On true the dispatcher must answer safeBrowsingResponse itself; otherwise super applies
        // WebView's default handling of the threat.
        if (this.dispatcher.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse)) {
            return;
        }
        super.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse);
    }

    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        if (this.dispatcher.onScaleChanged(webView, oldScale, newScale)) {
            return;
        }
        super.onScaleChanged(webView, oldScale, newScale);
    }

    public final boolean shouldOverrideKeyEvent(WebView webView, android.view.KeyEvent keyEvent) {
        // True makes WebView pass the key to the host app instead of the page.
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

    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A null response means the dispatcher leaves the request alone; super then also returns
        // null, so WebView fetches the resource normally. A non-null response is served in place
        // of the network.
        WebResourceResponse webResourceResponse = this.dispatcher.shouldInterceptRequest(webView, webResourceRequest);
        if (webResourceResponse != null) {
            return webResourceResponse;
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // True cancels WebView's load of this URL, so the page stays where it is; super returns
        // false and lets WebView navigate.
        if (this.dispatcher.shouldOverrideUrlLoading(webView, webResourceRequest)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
