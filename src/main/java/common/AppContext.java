/*
 * Keeps static references to the Application and to the most recently resumed Activity, so any
 * code in the process can reach them. init stores the application and registers lifecycle
 * callbacks that keep the top activity current, so it must run before the getters return anything
 * but null. intercepted wraps a continuation so that resuming it goes through the Interceptor
 * found in its execution context.
 */
package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import execution.Continuation;
import execution.ExecutionContext;
import execution.Interceptor;

/**
 * The application, this process's name and the activity on top, kept from init on.
 */
public final class AppContext {
    /**
     * Null until init runs.
     */
    private static Application application;
    /**
     * Set on every resume and cleared only when that same activity is destroyed, so it can point
     * to a paused or stopped activity.
     */
    private static Activity topActivity;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
        // The activity last resumed stays on top until it is destroyed.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The activity most recently resumed becomes the top activity, replacing any
                // earlier one.
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared by identity, so destroying an older activity after a newer one has
                // resumed leaves the newer one in place.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public static Application getContext() {
        return application;
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Resuming the returned continuation hands the resumption to the Interceptor of its context;
     * without one, the continuation itself is returned.
     */
    public static Continuation intercepted(Continuation continuation) {
        ExecutionContext context = continuation.getContext();
        // The interceptor is looked up by its key; whatever is stored under that key is cast to
        // Interceptor.
        Interceptor interceptor = (Interceptor) context.get(Interceptor.KEY);
        if (interceptor == null) {
            return continuation;
        }
        return new Continuation() {
            @Override
            public ExecutionContext getContext() {
                // The wrapper reports the original context, so the interceptor stays reachable
                // through it.
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                // The result is captured, and the original continuation is resumed inside the
                // dispatched task, on whatever thread the interceptor runs it.
                interceptor.dispatch(() -> continuation.resumeWith(result));
            }
        };
    }
}
