/*
 * Normalizes a base URL so it ends with a slash and stores it with a resource map and, when the
 * callback is a View, that view's application context.
 */
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class DrawableAssets {
    public final String baseUrl;
    public final Context context;
    public final Map resourceMap;
    public static final Object lock = new Object();

    public DrawableAssets(Drawable.Callback callback, String baseUrl, Map resourceMap) {
        // Null or empty input is stored unchanged, while "a/b" becomes "a/b/".
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            this.baseUrl = baseUrl + '/';
        } else {
            this.baseUrl = baseUrl;
        }
        this.resourceMap = resourceMap;
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }
}
