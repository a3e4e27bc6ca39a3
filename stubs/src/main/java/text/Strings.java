// Stand-in for the Kotlin runtime's string helpers (kotlin.text.StringsKt).
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String value, String prefix) {
        return value.startsWith(prefix);
    }

    public static int indexOf(String value, String part, int from, boolean ignoreCase) {
        if (!ignoreCase) {
            return value.indexOf(part, from);
        }
        for (int i = Math.max(from, 0); i + part.length() <= value.length(); i++) {
            if (value.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }
}
