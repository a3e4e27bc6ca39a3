package logging;

import java.util.ArrayList;

public final class Logger {
    /** The LogSinks every line goes to; read and changed only under its own lock. */
    public static final ArrayList appenders = new ArrayList();

    private Logger() {
    }
}
