// Stand-in for kotlinx.coroutines' Dispatchers.Default.
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DispatcherProvider {
    /**
     * A new DefaultScheduler here, whereas kotlinx's Dispatchers.Default is the one
     * DefaultScheduler object.
     */
    public static final DefaultScheduler defaultDispatcher = new DefaultScheduler();

    private DispatcherProvider() {
    }
}
