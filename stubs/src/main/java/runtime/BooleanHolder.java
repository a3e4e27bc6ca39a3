// Stand-in for the Kotlin runtime's captured boolean (kotlin.jvm.internal.Ref.BooleanRef).
package runtime;

public final class BooleanHolder {
    public boolean element;
}
