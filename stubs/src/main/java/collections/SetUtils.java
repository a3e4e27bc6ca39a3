// Stand-in for the Kotlin runtime's collection helpers (kotlin.collections.CollectionsKt).
package collections;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static boolean contains(Set set, Object element) {
        return set.contains(element);
    }
}
