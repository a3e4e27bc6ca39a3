// Stand-in for kotlinx.coroutines' Dispatchers.Default.
package coroutines;

import kotlinx.coroutines.scheduling.wwd;

public final class DispatcherProvider {
    public static final wwd defaultDispatcher = new wwd();

    private DispatcherProvider() {
    }
}
