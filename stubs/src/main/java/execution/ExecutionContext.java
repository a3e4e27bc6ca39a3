// Stand-in for the Kotlin runtime's kotlin.coroutines.CoroutineContext: elements, one per key.
package execution;

import functions.TwoArgFunction;

public interface ExecutionContext {
    /** Applies operation to the accumulated value and each element in turn. */
    Object fold(Object initial, TwoArgFunction operation);

    ContextElement get(Object key);

    /** The elements of both; under a key that both hold, the element of other wins. */
    default ExecutionContext plus(ExecutionContext other) {
        if (other == EmptyContext.INSTANCE) {
            return this;
        }
        return (ExecutionContext) other.fold(this, ContextCombiner.INSTANCE);
    }
}
