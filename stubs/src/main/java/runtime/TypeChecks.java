// Stand-in for the Kotlin runtime's failed-cast report (kotlin.jvm.internal.TypeIntrinsics).
package runtime;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void castError(Object value, String type) {
        String name = value == null ? "null" : value.getClass().getName();
        throw new ClassCastException(name + " cannot be cast to " + type);
    }
}
