// Stand-in for the Kotlin runtime's function marker (kotlin.Function).
package lang;

public interface FunctionMarker {
}
