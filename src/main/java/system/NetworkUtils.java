package system;

public final class NetworkUtils {
    /** Read before each network check; no flag is defined, so it stays 0. */
    public static int FLAGS;

    private NetworkUtils() {
    }
}
