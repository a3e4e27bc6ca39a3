/*
 * Action with no arguments that returns an Object; a retry click runs it.
 */
package functions;

public interface RetryAction {
    Object invoke();
}
