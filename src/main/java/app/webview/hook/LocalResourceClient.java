/*
 * Intercepts each WebView request and turns a URL on the base origin into an asset path by cutting
 * off the origin and any query string. It opens that asset through the application context and
 * wraps it in a response whose MIME type comes from the file suffix. Requests for other origins,
 * null requests and paths with no matching asset get null, so the WebView handles them itself.
 */
package app.webview.hook;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import logging.TagLogger;

import app.webview.BaseWebClient;

import common.AppContext;

import text.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves requests under the base URI's scheme and host from the app's assets.
 */
public final class LocalResourceClient extends BaseWebClient {
    /**
     * Only the scheme and host of this URI are read; its port and path play no part in matching.
     */
    public final URI baseUri;

    public final TagLogger logger = new TagLogger("LocalResourceHook", Log.VERBOSE);

    public LocalResourceClient(URI uri) {
        super();
        this.baseUri = uri;
    }

    /**
     * Maps a suffix to a MIME type with case-sensitive endsWith checks. ".woff2" is tested inside
     * the woff branch, so "f.woff2" gives font/woff2. An unknown or upper-case suffix, such as
     * "a.PNG", falls back to text/plain.
     */
    public static String guessMimeType(String url) {
        if (!url.endsWith(".html") && !url.endsWith(".htm")) {
            if (url.endsWith(".css")) {
                return "text/css";
            } else if (url.endsWith(".js")) {
                return "application/javascript";
            } else if (url.endsWith(".png")) {
                return "image/png";
            } else if (!url.endsWith(".jpg") && !url.endsWith(".jpeg")) {
                if (url.endsWith(".gif")) {
                    return "image/gif";
                } else if (!url.endsWith(".woff") && !url.endsWith(".woff2")) {
                    if (url.endsWith(".ttf")) {
                        return "font/ttf";
                    } else if (url.endsWith(".svg")) {
                        return "image/svg+xml";
                    } else if (url.endsWith(".json")) {
                        return "application/json";
                    } else if (url.endsWith(".wasm")) {
                        return "application/wasm";
                    } else {
                        return url.endsWith(".data") ? "application/octet-stream" : "text/plain";
                    }
                } else {
                    return url.endsWith(".woff2") ? "font/woff2" : "font/woff";
                }
            } else {
                return "image/jpeg";
            }
        } else {
            return "text/html";
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null) {
            URI base = this.baseUri;
            InputStream stream;
            String basePrefix = base.getScheme() + "://" + base.getHost() + "/";
            String rawUrl = request.getUrl().toString();
            WebResourceResponse response = null;

            if (Strings.startsWith(rawUrl, basePrefix)) {
                String cleanUrl;
                String logMsg = "fetchResource: " + rawUrl;
                TagLogger.debug(this.logger, logMsg);
                // strip the base prefix to get the asset path
                String prefixPattern = "^(" + basePrefix + ")";
                Pattern p = Pattern.compile(prefixPattern);
                Matcher matcher = p.matcher(rawUrl);
                String assetPath = matcher.replaceFirst("");
                int queryIndex = Strings.indexOf(assetPath, "?", 0, false);
                if (queryIndex != -1) {
                    cleanUrl = assetPath.substring(0, queryIndex);
                } else {
                    cleanUrl = assetPath;
                }
                // A missing asset throws IOException and leaves response null, so the method
                // returns null and the request proceeds normally.
                try {
                    Context ctx = AppContext.getContext();
                    stream = ctx.getAssets().open(cleanUrl);
                    String mimeType = guessMimeType(cleanUrl);
                    TagLogger.warn(this.logger, "load local web resource: " + cleanUrl);
                    // Every response declares UTF-8 whatever its type, and the opened stream is
                    // handed to the response rather than closed here.
                    response = new WebResourceResponse(mimeType, "UTF-8", stream);
                } catch (IOException ignored) {
                }
            }

            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
