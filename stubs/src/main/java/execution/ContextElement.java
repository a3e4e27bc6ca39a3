// Stand-in for the Kotlin runtime's kotlin.coroutines.CoroutineContext.Element: a context of one.
package execution;

import functions.TwoArgFunction;

public interface ContextElement extends ExecutionContext {
    Object getKey();

    @Override
    default Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ContextElement get(Object key) {
        return getKey().equals(key) ? this : null;
    }
}
