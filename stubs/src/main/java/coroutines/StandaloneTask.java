// Stand-in for kotlinx.coroutines' StandaloneCoroutine: the completion of a launched coroutine.
package coroutines;

import execution.Continuation;
import execution.ExecutionContext;

import lang.Failure;

public final class StandaloneTask implements Continuation {
    public final ExecutionContext context;
    public boolean active;

    public StandaloneTask(ExecutionContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    /** Completes the task; a failure goes to the current thread's uncaught-exception handler. */
    @Override
    public void resumeWith(Object result) {
        active = false;
        if (result instanceof Failure) {
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            handler.uncaughtException(thread, ((Failure) result).exception);
        }
    }
}
