/*
 * A RetryAction whose kind selects one of three jobs on its target. Kind 0 runs a
 * StatePageManager's retryAction if one is set and returns the unit value. Kind 1 reports the
 * activity as fully drawn. Any other kind builds a StatePageManager over a BrowserActivity's
 * content view. The target is cast to the type that matches its kind, so the two must agree.
 */
package app.statepage;

import runtime.Intrinsics;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import functions.RetryAction;
import lang.UnitValue;
import task.ShowPageRunnable;

import com.tellevo.game.browser.BrowserActivity;

public final class StatePageTask implements RetryAction {
    public final int kind;

    public final Object target;

    public StatePageTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                StatePageManager holder = (StatePageManager) obj;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Runnable runnable = holder.retryAction;
                if (runnable != null) {
                    runnable.run();
                }
                return UnitValue.INSTANCE;
            case 1:
                ((ComponentActivity) obj).reportFullyDrawn();
                return null;
            default:
                BrowserActivity thisRef = (BrowserActivity) obj;
                Intrinsics.checkNotNullParameter(thisRef, "this$0");
                // The shared adapter's config, cast to StatePageAdapter, becomes the new manager's
                // adapter.
                StatePageAdapter defaultHolder = StatePageAdapter.defaultHolder.get();
                ViewGroup container = thisRef.findViewById(android.R.id.content);
                StatePageAdapter config = (StatePageAdapter) defaultHolder.config;
                Intrinsics.checkNotNull(container);
                // Building the manager detaches the content view's first child and keeps it as the
                // success view.
                StatePageManager statePageManager = new StatePageManager(thisRef, config, container);
                // Retry on this manager runs a kind-2 ShowPageRunnable for the activity.
                statePageManager.retryAction = new ShowPageRunnable(thisRef, 2);
                return statePageManager;
        }
    }
}
