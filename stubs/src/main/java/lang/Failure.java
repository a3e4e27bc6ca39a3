// Stand-in for the Kotlin runtime's failed result (kotlin.Result.Failure).
package lang;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
