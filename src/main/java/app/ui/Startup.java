package app.ui;

/** The top bar's menu button: back to the home screen. */
public final class Startup implements Page {
    public static final Startup INSTANCE = new Startup();

    private Startup() {
    }

    @Override
    public String toString() {
        return "Startup";
    }
}
