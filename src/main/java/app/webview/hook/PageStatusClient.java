/*
 * Tracks WebView page loads so the browser screen is shown only after a main-frame load finishes
 * without error. onPageStarted and doUpdateVisitedHistory add URLs to loadingUrls. onReceivedError
 * records failed main-frame URLs and sets the presenter's page state to 3. onPageFinished posts a
 * delayed show task for a clean load, then drops that URL and clears all recorded errors.
 * pageStatus must be a BrowserActivity, since both paths cast it.
 */
package app.webview.hook;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.TagLogger;

import app.webhook.HookMarker;
import app.webview.BaseWebClient;

import task.ShowPageRunnable;

import collections.SetUtils;

import com.tellevo.game.browser.BrowserActivity;

import system.MainHandler;

import java.util.HashSet;

public final class PageStatusClient extends BaseWebClient {
    public final TagLogger logger;
    public final HookMarker pageStatus;
    /**
     * Failed URLs are stored as String.valueOf of the request URL, so a null request is stored as
     * "null".
     */
    public final HashSet errorUrls;
    /**
     * Holds URLs seen starting or entering history that have not yet finished; the HashSet keeps
     * each URL only once.
     */
    public final HashSet loadingUrls;

    public PageStatusClient(HookMarker pageStatus) {
        super();
        this.pageStatus = pageStatus;

        this.logger = new TagLogger("PageStatusHook", Log.VERBOSE);
        this.errorUrls = new HashSet();
        this.loadingUrls = new HashSet();
    }

    @Override
    public final boolean doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // A URL reported only through a history update still counts as loading, so its finish can
        // show the page.
        if (url != null && !this.loadingUrls.contains(url)) {
            this.loadingUrls.add(url);
        }
        return false;
    }

    @Override
    public final boolean onPageFinished(WebView view, String url) {
        // show the page only when it finished loading without an error
        if (!SetUtils.contains(this.errorUrls, url) && SetUtils.contains(this.loadingUrls, url)) {

            BrowserActivity browserActivity = (BrowserActivity) this.pageStatus;
            ShowPageRunnable r = new ShowPageRunnable(browserActivity, 1);
            // The show task runs on the main handler 500 ms later, not within this callback.
            MainHandler.handler.postDelayed(r, 500L);
        }
        if (SetUtils.contains(this.loadingUrls, url)) {
            this.loadingUrls.remove(url);
        }

        // Errors are cleared after any finish, so an error only blocks the show for the load that
        // finishes next.
        if (!this.errorUrls.isEmpty()) {
            this.errorUrls.clear();
        }
        return false;
    }

    @Override
    public final boolean onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (url != null && !this.loadingUrls.contains(url)) {
            this.loadingUrls.add(url);
        }
        return false;
    }

    @Override
    public final boolean onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
        Uri url = request != null ? request.getUrl() : null;
        // This is null when webResourceError is null, and every comparison below treats a null
        // code as matching no constant.
        Integer errorCode = webResourceError != null ? webResourceError.getErrorCode() : null;
        String mes = "onReceivedError: " + (request != null ? request.isForMainFrame() : null) + ' ' + url;
        TagLogger.warn(this.logger, mes);
        // only main-frame errors show the error page
        if (request != null && !request.isForMainFrame()) {
            // Subresource failures are consumed without logging details or changing state.
            return true;
        }

        // A null URL is consumed silently unless the code is ERROR_BAD_URL. ERROR_UNKNOWN is always
        // consumed without further action.
        if (url == null && (errorCode == null || errorCode != WebViewClient.ERROR_BAD_URL)) {
            return true;
        } else if (errorCode == null || errorCode != WebViewClient.ERROR_UNKNOWN) {

            StringBuilder stringBuilder = new StringBuilder("onReceivedError:");
            String mes2 = stringBuilder.append(webResourceError != null ? webResourceError.getDescription() : null).append(" code:").append(webResourceError != null ? webResourceError.getErrorCode() : null).append(" failingUrl:").append(url).append(" getUrl:").append(view != null ? view.getUrl() : null).append(" getOriginalUrl:").append(view != null ? view.getOriginalUrl() : null).toString();
            TagLogger.warn(this.logger, mes2);
            // A failure for a URL that is neither the view's current nor original URL is ignored
            // unless its code is ERROR_HOST_LOOKUP. That code, a matching URL, or a null URL falls
            // through to the error state.
            if ((errorCode == null || errorCode != WebViewClient.ERROR_HOST_LOOKUP) && url != null && !url.toString().equals(view != null ? view.getUrl() : null) && !url.toString().equals(view != null ? view.getOriginalUrl() : null)) {
                return true;
            } else {
                // Falls back to -1 when webResourceError is null.
                int code = webResourceError != null ? webResourceError.getErrorCode() : -1;
                CharSequence desc = webResourceError != null ? webResourceError.getDescription() : null;
                String descText = String.valueOf(desc);

                Object failedUri = request != null ? request.getUrl() : null;
                String errStr = String.valueOf(failedUri);
                TagLogger.warn(this.logger, "onLoadError url: " + errStr + " code: " + code + ", desc: " + descText);
                this.errorUrls.add(errStr);
                TagLogger.warn(this.logger, "显示错误页面");
                BrowserActivity browserActivity = (BrowserActivity) this.pageStatus;
                // Every branch returns true, including this one after the presenter is set to page
                // state 3.
                browserActivity.getPresenter().setPageState(3);
                return true;
            }
        } else {
            return true;
        }
    }
}
