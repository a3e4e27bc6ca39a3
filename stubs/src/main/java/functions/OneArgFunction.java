// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function1.
package functions;

public interface OneArgFunction {
    Object invoke(Object value);
}
