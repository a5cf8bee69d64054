package app.ui;

/** The top bar's New button: a new conversation on the home screen. */
public final class Stopped implements Page {
    public static final Stopped INSTANCE = new Stopped();

    private Stopped() {
    }

    @Override
    public String toString() {
        return "Stopped";
    }
}
