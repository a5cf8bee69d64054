package app.ui;

/** Retry after a failed read: the shown window is asked again. */
public final class RefreshEvent implements Page {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }

    @Override
    public String toString() {
        return "RefreshEvent";
    }
}
