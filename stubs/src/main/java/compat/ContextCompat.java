// Stand-in for AndroidX's androidx.core.content.ContextCompat.
package compat;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        // This calls Context.getColor on every API level; AndroidX falls back to Resources below
        // API 23.
        return context.getColor(id);
    }
}
