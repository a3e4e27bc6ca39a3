// Stand-in for kotlinx.coroutines' thread context helpers: the coroutine context that the current
// thread runs in.
package kotlinx.coroutines.internal;

import execution.ExecutionContext;

public final class ThreadContextKt {
    private static final ThreadLocal<ExecutionContext> threadContext = new ThreadLocal<>();

    private ThreadContextKt() {
    }

    /** Makes context the thread's own and returns the one it replaces. */
    public static Object updateThreadContext(ExecutionContext context, Object countOrElement) {
        ExecutionContext previous = threadContext.get();
        threadContext.set(context);
        return previous;
    }

    public static void restoreThreadContext(ExecutionContext context, Object previous) {
        threadContext.set((ExecutionContext) previous);
    }
}
