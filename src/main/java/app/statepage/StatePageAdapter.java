/*
 * Supplies the view for each page state of a StatePageManager and reuses the passed-in view when
 * it already has the right type. Loading gets a LoadingView. Failed gets an ErrorView whose retry
 * goes through a StatePageTask to the manager's retryAction. Success returns the given view
 * unchanged. A shared adapter is reached through defaultHolder.
 */
package app.statepage;

import runtime.Intrinsics;

import android.content.Context;
import android.view.View;

import logging.TagLogger;

import app.provider.InstanceProvider;

import com.tellevo.game.browser.widget.ErrorView;
import com.tellevo.game.browser.widget.LoadingView;

public final class StatePageAdapter {
    public static volatile StatePageAdapter instance;
    public static boolean debug;
    public static final InstanceProvider defaultHolder = new InstanceProvider(1);

    public Object config;

    // States: 1 = loading, 2 = success, 3 = failed.
    public View getView(StatePageManager statePageManager, View view, int state) {
        Intrinsics.checkNotNullParameter(statePageManager, "holder");
        Context context = statePageManager.context;
        // The config must be a TagLogger here, or the cast throws; showState catches that
        // exception.
        TagLogger target = (TagLogger) this.config;
        // Any state other than 1, 2 or 3 returns the given view as is, just as success does.
        if (state != 1) {
            if (state != 2) {
                if (state == 3) {
                    TagLogger.info(target, "get failed view");
                    // A cached view of another type is replaced; the kind-0 task set as retry
                    // listener runs the manager's retryAction when it is set.
                    if (view == null || !(view instanceof ErrorView)) {
                        ErrorView errorView = new ErrorView(context, null, 6, 0);
                        errorView.setRetryListener(new StatePageTask(0, statePageManager));
                        view = errorView;
                    }
                }
            } else {
                TagLogger.info(target, "get success view");
            }
        } else {
            TagLogger.info(target, "get loading view");
            if (view == null || !(view instanceof LoadingView)) {
                view = new LoadingView(context, null, 0);
            }
        }
        return view;
    }

}
