// Stand-in for kotlinx.coroutines' main dispatcher (MainDispatcherLoader.dispatcher): posts resumed
// work to the main looper.
package kotlinx.coroutines.internal;

import android.os.Handler;
import android.os.Looper;

import execution.Interceptor;

public final class MainDispatcherLoader {
    public static final Interceptor dispatcher = new Handler(Looper.getMainLooper())::post;

    private MainDispatcherLoader() {
    }
}
