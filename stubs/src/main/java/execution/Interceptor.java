// Stand-in for the Kotlin runtime's kotlin.coroutines.ContinuationInterceptor: the element that
// decides on which thread a resumed continuation runs.
package execution;

public interface Interceptor extends ContextElement {
    Object KEY = Interceptor.class;

    @Override
    default Object getKey() {
        return KEY;
    }

    void dispatch(Runnable block);
}
