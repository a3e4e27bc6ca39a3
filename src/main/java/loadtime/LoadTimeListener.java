/*
 * Receives one page load time, in milliseconds.
 */
package loadtime;

public interface LoadTimeListener {
    void onLoadTime(long ms);
}
