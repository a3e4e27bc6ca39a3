package logging;

/**
 * The app's logger: a line at or above minPriority (an android.util.Log priority) goes to
 * LogDispatcher under the tag.
 */
public final class TagLogger {
    public final String tag;
    public final int minPriority;

    public TagLogger(String tag, int minPriority) {
        this.tag = tag;
        this.minPriority = minPriority;
    }

    public static void debug(TagLogger logger, String message) {
        logger.log(LogLevel.DEBUG, message);
    }

    public static void info(TagLogger logger, String message) {
        logger.log(LogLevel.INFO, message);
    }

    public static void warn(TagLogger logger, String message) {
        logger.log(LogLevel.WARN, message);
    }

    private void log(LogLevel level, String message) {
        if (level.priority >= minPriority) {
            LogDispatcher.log(level, tag, null, message);
        }
    }
}
