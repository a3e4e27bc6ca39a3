// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function0.
package functions;

public interface NoArgFunction {
    Object invoke();
}
