// Stand-in for the Kotlin runtime's function base (kotlin.jvm.internal.FunctionBase).
package runtime;

public interface ArityFunction {
    int getArity();
}
