/*
 * Shows one view at a time inside a container, with the view for each page state chosen by an
 * adapter. The constructor detaches the container's first child and caches it as the success view
 * (state 2). showState then asks the adapter for the view of the new state, swaps it into the
 * container in place of the current view and caches it per state in a SparseArray. The adapter
 * reads this manager's context, and its error view's retry calls retryAction.
 */
package app.statepage;

import runtime.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public final class StatePageManager {
    public final Context context;
    public final StatePageAdapter adapter;
    public final ViewGroup container;
    public int currentState;
    public Runnable retryAction;
    public final SparseArray stateViews;
    public View currentView;

    public StatePageManager(Context context, StatePageAdapter adapter, ViewGroup container) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = adapter;
        this.container = container;
        // -1 matches no state, so the first showState call is never skipped.
        this.currentState = -1;
        this.stateViews = new SparseArray(4);
        // The existing first child becomes the success view; it is detached here and added back
        // when state 2 is shown.
        View childAt = container.getChildAt(0);
        container.removeView(childAt);
        this.stateViews.put(2, childAt);
    }

    public final void showState(int state) {
        StatePageAdapter adapter = this.adapter;
        ViewGroup container = this.container;
        if (adapter == null) {
            if (StatePageAdapter.debug) {
                Log.e("StatePageManager", "StatePageManager.Adapter is not specified.");
            }
        } else {
            // Asking for the current state again does nothing, even if the adapter would now
            // return a different view.
            if (this.currentState == state) {
                return;
            }
            this.currentState = state;
            SparseArray array = this.stateViews;
            View result = (View) array.get(state);
            // With no cached view for this state, the current view is offered for reuse. For
            // example, going from loading to failed passes the LoadingView, which getView replaces
            // because it is not an ErrorView.
            if (result == null) {
                result = this.currentView;
            }
            try {
                View view = adapter.getView(this, result, state);
                if (view == null) {
                    String message = StatePageAdapter.class.getName() + ".getView returns null";
                    if (StatePageAdapter.debug) {
                        Log.e("StatePageManager", message);
                    }
                } else {
                    // Only a different object causes a swap, so returning the current view leaves
                    // the layout untouched.
                    if (!view.equals(this.currentView)) {
                        container.removeView(this.currentView);
                        container.addView(view);
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        if (params != null) {
                            // The state view fills the container.
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    }
                    this.currentView = view;
                    // The first non-null view for each state is kept, and later calls take it from
                    // the cache.
                    if (array.get(state) == null) {
                        array.put(state, view);
                    }
                }
            } catch (Exception e) {
                if (StatePageAdapter.debug) {
                    e.printStackTrace();
                }
            }
        }
    }
}
