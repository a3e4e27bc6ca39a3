// Stand-in for the Kotlin runtime's kotlin.coroutines.Continuation.
package execution;

public interface Continuation {
    ExecutionContext getContext();

    /** result is the value to resume with, or a lang.Failure. */
    void resumeWith(Object result);
}
