// Stand-in for the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics).
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The message names only the parameter here, while Kotlin's also names the class and
            // method.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
