package app.shell;

/**
 * When the web view's renderer last went away (lastEvent), when the current ten-second window began
 * (windowStart), and what was decided then (1 rebuild, 2 leave). Long.MIN_VALUE means never.
 */
public final class RenderCrashLog {
    public static final RenderCrashLog INSTANCE = new RenderCrashLog();

    public long lastEvent = Long.MIN_VALUE;
    public long windowStart = Long.MIN_VALUE;
    public int decision;

    private RenderCrashLog() {
    }
}
