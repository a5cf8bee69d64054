package support;

/**
 * Capacitor's Logger under the name this package's callers use; hands on to com.getcapacitor.Logger.
 * R8 merged stateless companion objects into the same name, told apart by kind: app.summary.DictationSession's
 * companion is kind 16 (it holds nothing).
 */
public final class Log2 {
    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }

    public static void warn(String message) {
        com.getcapacitor.Logger.warn(message);
    }

    public static void error(String message) {
        com.getcapacitor.Logger.error(message);
    }
}
