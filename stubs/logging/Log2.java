package logging;

/** Capacitor's Logger under the name this package's callers use; hands on to com.getcapacitor.Logger. */
public final class Log2 {
    private Log2() {
    }

    public static void debug(String message) {
        com.getcapacitor.Logger.debug(message);
    }

    public static void warn(String message) {
        com.getcapacitor.Logger.warn(message);
    }

    public static void error(String message, Throwable e) {
        com.getcapacitor.Logger.error(message, e);
    }
}
