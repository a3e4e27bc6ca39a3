/*
 * Marker interface for transition values; it declares no members.
 */
package app.value;

public interface TransitionValue {
}
