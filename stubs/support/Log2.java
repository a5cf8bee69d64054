package support;

/**
 * Capacitor's Logger under the name this package's callers use; hands on to com.getcapacitor.Logger.
 * R8 merged stateless companion objects into the same name, told apart by kind: app.summary.DictationSession's
 * companion is kind 16 (it holds nothing).
 */
public final class Log2 {
    public final int kind;

    private Log2() {
        this.kind = -1;
    }

    public Log2(int kind) {
        this.kind = kind;
    }

    public static void debug(String message) {
        com.getcapacitor.Logger.debug(message);
    }

    public static void info(String message) {
        com.getcapacitor.Logger.info(message);
    }

    public static void warn(String message) {
        com.getcapacitor.Logger.warn(message);
    }

    public static void error(String message) {
        com.getcapacitor.Logger.error(message);
    }

    public static void error(String message, Throwable e) {
        com.getcapacitor.Logger.error(message, e);
    }
}
