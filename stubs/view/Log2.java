package view;

/** Capacitor's Logger under the name this package's callers use; hands on to com.getcapacitor.Logger. */
public final class Log2 {
    private Log2() {
    }

    public static void warn(String message) {
        com.getcapacitor.Logger.warn(message);
    }
}
