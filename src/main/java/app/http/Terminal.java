package app.http;

/** The frame that ends a run's stream. */
public final class Terminal implements FrameData {
    public static final Terminal instance = new Terminal();

    private Terminal() {
    }

    @Override
    public String toString() {
        return "Terminal";
    }
}
