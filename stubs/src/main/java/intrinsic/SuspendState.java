// Stand-in for the Kotlin runtime's suspension marker (kotlin.coroutines.intrinsics).
package intrinsic;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = new Object();

    private SuspendState() {
    }
}
