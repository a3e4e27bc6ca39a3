// Stand-in for kotlinx.coroutines' default dispatcher: runs resumed work on background threads.
package kotlinx.coroutines.scheduling;

import execution.Interceptor;

import java.util.concurrent.ForkJoinPool;

public final class DefaultScheduler implements Interceptor {
    @Override
    public void dispatch(Runnable block) {
        ForkJoinPool.commonPool().execute(block);
    }
}
