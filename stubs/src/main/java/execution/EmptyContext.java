// Stand-in for the Kotlin runtime's kotlin.coroutines.EmptyCoroutineContext.
package execution;

import functions.TwoArgFunction;

/**
 * Unlike Kotlin's EmptyCoroutineContext, this keeps Object's toString and hashCode and is not
 * Serializable.
 */
public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object fold(Object initial, TwoArgFunction operation) {
        return initial;
    }

    @Override
    public ContextElement get(Object key) {
        return null;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        return other;
    }
}
