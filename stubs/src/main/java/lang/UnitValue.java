// Stand-in for the Kotlin runtime's kotlin.Unit.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
