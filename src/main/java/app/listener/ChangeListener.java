/*
 * Callback with no arguments, called when some watched state has changed.
 */
package app.listener;

public interface ChangeListener {
    void onStateChanged();
}
