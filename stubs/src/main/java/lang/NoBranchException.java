// Stand-in for the Kotlin runtime's kotlin.NoWhenBranchMatchedException.
package lang;

public final class NoBranchException extends RuntimeException {
}
