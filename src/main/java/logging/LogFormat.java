package logging;

public final class LogFormat {
    /** The message, after the name of the thread that logged it when one is given. */
    public String format(String message, Thread thread) {
        return thread == null ? message : "[" + thread.getName() + "] " + message;
    }
}
