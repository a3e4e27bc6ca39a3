/*
 * Each line goes through its LogFormat, with the current thread's name added when showThread is
 * set, and then to the android.util.Log method that matches the level.
 */
package logging;

import android.util.Log;

/**
 * Writes lines to android.util.Log at their level's priority.
 */
public final class LogSink {
    public final boolean showThread;
    public final LogFormat format;

    public LogSink(boolean showThread, LogFormat format) {
        this.showThread = showThread;
        this.format = format;
    }

    public void write(LogLevel level, String tag, Throwable throwable, String message) {
        // A null thread leaves the message unchanged, so the thread name is added only when
        // showThread is true.
        String line = format.format(message, showThread ? Thread.currentThread() : null);
        switch (level) {
            case DEBUG:
                Log.d(tag, line, throwable);
                break;
            case INFO:
                Log.i(tag, line, throwable);
                break;
            case WARN:
                Log.w(tag, line, throwable);
                break;
            // ERROR is the only level left, so it goes to Log.e; a null level throws
            // NullPointerException at the switch before any line is written.
            default:
                Log.e(tag, line, throwable);
                break;
        }
    }
}
