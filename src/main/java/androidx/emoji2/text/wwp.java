package androidx.emoji2.text;

import logging.LogDispatcher;
import logging.LogLevel;

/**
 * The app's logger: a line at or above minPriority (an android.util.Log priority) goes to
 * LogDispatcher under the tag ˈ.
 */
public final class wwp {
    public final String ˈ;
    public final int minPriority;

    public wwp(String tag, int minPriority) {
        this.ˈ = tag;
        this.minPriority = minPriority;
    }

    /** Debug. */
    public static void ʿ(wwp logger, String message) {
        logger.log(LogLevel.DEBUG, message);
    }

    /** Info. */
    public static void ʼ(wwp logger, String message) {
        logger.log(LogLevel.INFO, message);
    }

    /** Warn. */
    public static void ʽ(wwp logger, String message) {
        logger.log(LogLevel.WARN, message);
    }

    private void log(LogLevel level, String message) {
        if (level.priority >= minPriority) {
            LogDispatcher.log(level, ˈ, null, message);
        }
    }
}
