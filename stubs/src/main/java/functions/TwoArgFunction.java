// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function2.
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
