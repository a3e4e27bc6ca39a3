// Stand-in for the Kotlin runtime's synchronized lazy value (kotlin.SynchronizedLazyImpl).
package lang;

import functions.NoArgFunction;

public final class SyncLazy {
    private NoArgFunction initializer;
    private Object value;

    public SyncLazy(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    /** The initializer runs once, on the first call; later calls return the same value. */
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
