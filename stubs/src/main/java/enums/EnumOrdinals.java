// Stand-in for R8's unboxed enum helper: an enum is stored as its ordinal plus one, 0 being null.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("ordinal of a null enum");
        }
        return value - 1;
    }
}
