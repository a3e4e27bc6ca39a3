// Stand-in for the Kotlin runtime's string helpers (kotlin.text.StringsKt).
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String value, String prefix) {
        return value.startsWith(prefix);
    }

    public static int indexOf(String value, String part, int from, boolean ignoreCase) {
        return value.indexOf(part, from);
    }
}
