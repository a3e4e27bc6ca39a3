/*
 * Works as one of two hooks chosen by constructor. The no-argument form times page loads. The URI
 * form keeps navigation on two allowed hosts inside the view and hands other URLs to external
 * apps. The mode field picks the branch in each callback, and target and startTimes change type
 * with it: in mode 0 they are null and a LinkedHashMap of start times, and in mode 1 they are two
 * URIs.
 */
package app.webview.hook;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import logging.TagLogger;

import app.webview.BaseWebClient;

import common.AppContext;

import loadtime.LoadTimeListener;

import logging.LogDispatcher;
import logging.LogLevel;

import text.Strings;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.List;

public final class NavigationHookClient extends BaseWebClient {
    public final TagLogger logger;
    // 0: measures page load times, 1: hands links to other hosts to external apps
    public final int mode;
    /**
     * In mode 1 this holds the redirect URI whose host stays in the view; mode 0 sets it to null,
     * and onPageFinished checks for null before using it as a LoadTimeListener.
     */
    public final Object target;
    /**
     * Despite its name, this holds the fallback URI in mode 1; only mode 0 stores start times
     * here, as a LinkedHashMap from url.hashCode() strings to uptime milliseconds.
     */
    public final Serializable startTimes;

    /**
     * Parses url as an intent URI, adds the browsable category and clears any explicit component
     * and selector so only implicit matching picks the target. It then starts the intent from the
     * top activity if some activity resolves it. Any failure, including a malformed URI, is
     * swallowed.
     */
    public static void openIntentUrl(String url) {
        try {
            Activity topActivity = AppContext.getTopActivity();
            PackageManager pm = topActivity.getPackageManager();
            Intent i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setComponent(null);
            i.setSelector(null);
            if (pm.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                topActivity.startActivity(i);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String subHost;
        // Mode 1 example: for "tel:123" getHost() is null while the redirect host is not, so both
        // host checks report a difference, and the tel branch opens a dialer and returns true.
        switch (this.mode) {
            case 1:
                Uri uri = request != null ? request.getUrl() : null;
                if (uri != null) {
                    subHost = uri.getHost();
                } else {
                    subHost = null;
                }
                String selfHost = ((URI) target).getHost();
                boolean isSubHostDiff;
                if (subHost == null ? selfHost != null : !subHost.equals(selfHost)) {
                    isSubHostDiff = true;
                } else {
                    isSubHostDiff = false;
                }
                // A URL on the same host as the redirect URI returns false, which lets the WebView
                // load it.
                if (!isSubHostDiff) {
                    return false;
                }
                String subHostStart;
                if (uri != null) {
                    subHostStart = uri.getHost();
                } else {
                    subHostStart = null;
                }
                String selfHostStart = ((URI) startTimes).getHost();
                boolean isStartHostDiff;
                if (subHostStart == null ? selfHostStart != null : !subHostStart.equals(selfHostStart)) {
                    isStartHostDiff = true;
                } else {
                    isStartHostDiff = false;
                }
                // A URL on the fallback URI's host also returns false below and stays in the view.
                if (isStartHostDiff) {
                    String urlStr = null;
                    if (request != null) {
                        Uri requestUrl = request.getUrl();
                        if (requestUrl != null) {
                            urlStr = requestUrl.toString();
                        }
                    }
                    TagLogger logger = this.logger;
                    if (urlStr != null) {
                        // Telephone, SMS, mail and map links go straight to an ACTION_VIEW intent.
                        // If no app handles them, the exception is dropped but true is still
                        // returned, so the view never loads them.
                        if (!Strings.startsWith(urlStr, "tel:") &&
                                !Strings.startsWith(urlStr, "sms:") &&
                                !Strings.startsWith(urlStr, "mailto:") &&
                                !Strings.startsWith(urlStr, "geo:0,0?q=")) {
                            if (Strings.startsWith(urlStr, "intent://")) {
                                try {
                                    if (!TextUtils.isEmpty(urlStr) && Strings.startsWith(urlStr, "intent://")) {
                                        openIntentUrl(urlStr);
                                    }
                                } catch (Throwable throwable) {
                                    LogDispatcher.log(LogLevel.ERROR, logger.tag, throwable, "handleIntentUrl");
                                }
                                return true;
                            }

                            // Any other URL is parsed the same way and counted against matching
                            // activities; size stays 0 on a URISyntaxException, so such URLs fall
                            // through to the WebView.
                            int size = 0;
                            try {
                                Intent query = Intent.parseUri(urlStr, Intent.URI_INTENT_SCHEME);
                                Context topActivity = AppContext.getTopActivity();
                                PackageManager pm = topActivity.getPackageManager();
                                List<ResolveInfo> resolveActivitys = pm.queryIntentActivities(query, PackageManager.MATCH_DEFAULT_ONLY);
                                size = resolveActivitys.size();
                            } catch (URISyntaxException ignored) {
                            }

                            // When at least one activity matches, openIntentUrl resolves again
                            // with the browsable category added, so it may still start nothing,
                            // yet true is returned.
                            if (size > 0) {
                                openIntentUrl(urlStr);
                                TagLogger.info(logger, "intercept url:" + urlStr);
                                return true;
                            }
                        } else {
                            try {
                                Activity mainActivity = AppContext.getTopActivity();
                                Intent intentCallDial = new Intent("android.intent.action.VIEW");
                                intentCallDial.setData(Uri.parse(urlStr));
                                mainActivity.startActivity(intentCallDial);
                            } catch (ActivityNotFoundException ignored) {
                            }

                            return true;
                        }
                    }
                    // Logs that the URL is left to the WebView; a null request also ends here.
                    TagLogger.info(logger, "交由 WebView 处理");
                    return false;
                } else {
                    return false;
                }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                if (url != null) {
                    // The loop only checks whether url has any non-space character, and the first
                    // one found records the timing once and returns.
                    for (int c = 0; c < url.length(); c++) {
                        char chr = url.charAt(c);
                        if (!Character.isWhitespace(chr) && !Character.isSpaceChar(chr)) {
                            LinkedHashMap starts = (LinkedHashMap) startTimes;
                            String key = String.valueOf(url.hashCode());
                            // Because the entry is removed, each recorded start is measured once;
                            // a finish with no recorded start, or a second finish, logs nothing.
                            // Keys are hash codes, so URLs with equal hashes share one entry.
                            Long rawLong = (Long) starts.remove(key);
                            if (rawLong != null) {
                                long startTime = rawLong;
                                // Example: a load started at uptime 1000 ms and finished at 1450
                                // ms gives 450 ms.
                                long processTime = SystemClock.uptimeMillis() - startTime;
                                TagLogger.info(this.logger, "加载完成： " + url + " (" + processTime + "ms)");
                                LoadTimeListener listener = (LoadTimeListener) target;
                                if (listener != null) {
                                    listener.onLoadTime(processTime);
                                }
                            }
                            return false;
                        }
                    }
                }
                return false;
            default:
                return super.onPageFinished(view, url);
        }
    }

    @Override
    public boolean onPageStarted(WebView view, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                if (url != null) {
                    for (int c = 0; c < url.length(); c++) {
                        char chr = url.charAt(c);
                        if (!Character.isWhitespace(chr) && !Character.isSpaceChar(chr)) {
                            ((LinkedHashMap) this.startTimes).put(String.valueOf(url.hashCode()), Long.valueOf(SystemClock.uptimeMillis()));
                            return false;
                        }
                    }
                }
                return false;
            default:
                return super.onPageStarted(view, url, bitmap);
        }
    }


    public NavigationHookClient() {
        super();
        this.mode = 0;
        this.target = null;

        this.logger = new TagLogger("PageLoadTimeHook", Log.VERBOSE);
        this.startTimes = new LinkedHashMap();
    }
    /**
     * In the redirect hook, navigation stays in the view for the hosts of both URIs, and the
     * second URI is stored in startTimes.
     */
    public NavigationHookClient(URI redirectUrl, URI fallbackUrl) {
        super();
        this.mode = 1;
        this.target = redirectUrl;
        this.startTimes = fallbackUrl;

        this.logger = new TagLogger("RedirectHook", Log.VERBOSE);
    }
}
