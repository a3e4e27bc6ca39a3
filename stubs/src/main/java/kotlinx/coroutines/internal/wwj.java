// Stand-in for kotlinx.coroutines' main dispatcher: posts resumed work to the main looper.
package kotlinx.coroutines.internal;

import android.os.Handler;
import android.os.Looper;

import execution.Interceptor;

public final class wwj implements Interceptor {
    public static final wwj ʻ = new wwj();

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dispatch(Runnable block) {
        handler.post(block);
    }
}
