package logging;

import android.util.Log;

public enum LogLevel {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    /** The android.util.Log priority of this level. */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
