/*
 * Hands out one shared StatePageAdapter, kept in that class's static instance field, and creates
 * it on first demand.
 */
package app.provider;

import app.statepage.StatePageAdapter;

public final class InstanceProvider {
    public final int kind;

    public InstanceProvider(int kind) {
        this.kind = kind;
    }

    /** The one default StatePageAdapter, made on the first call. */
    public StatePageAdapter get() {
        // Read without a lock first, so calls after creation take no lock at all.
        StatePageAdapter adapter = StatePageAdapter.instance;
        if (adapter == null) {
            synchronized (StatePageAdapter.class) {
                // Read again under the class lock, so two threads that both saw null still create
                // only one adapter.
                adapter = StatePageAdapter.instance;
                if (adapter == null) {
                    adapter = new StatePageAdapter();
                    StatePageAdapter.instance = adapter;
                }
            }
        }
        return adapter;
    }
}
