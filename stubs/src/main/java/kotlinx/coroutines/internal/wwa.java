// Stand-in for kotlinx.coroutines' internal helpers: resuming a continuation, and the coroutine
// context that the current thread runs in.
package kotlinx.coroutines.internal;

import execution.Continuation;
import execution.ExecutionContext;

import lang.UnitValue;

public final class wwa {
    private static final ThreadLocal<ExecutionContext> threadContext = new ThreadLocal<>();

    private wwa() {
    }

    public static void ʼ(Continuation continuation, Object onCancellation) {
        continuation.resumeWith(UnitValue.INSTANCE);
    }

    /** Makes context the thread's own and returns the one it replaces. */
    public static Object ʿ(ExecutionContext context, Object countOrElement) {
        ExecutionContext previous = threadContext.get();
        threadContext.set(context);
        return previous;
    }

    public static void ʻ(ExecutionContext context, Object previous) {
        threadContext.set((ExecutionContext) previous);
    }
}
