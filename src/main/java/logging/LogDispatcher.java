package logging;

public final class LogDispatcher {
    private LogDispatcher() {
    }

    /** Hands the line to every sink in Logger.appenders. */
    public static void log(LogLevel level, String tag, Throwable throwable, String message) {
        synchronized (Logger.appenders) {
            for (Object sink : Logger.appenders) {
                ((LogSink) sink).write(level, tag, throwable, message);
            }
        }
    }
}
