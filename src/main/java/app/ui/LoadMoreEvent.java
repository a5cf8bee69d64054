package app.ui;

/** The end of the list came into view: the next page is asked (or, with no rows, the first). */
public final class LoadMoreEvent implements Page {
    public static final LoadMoreEvent INSTANCE = new LoadMoreEvent();

    private LoadMoreEvent() {
    }

    @Override
    public String toString() {
        return "LoadMoreEvent";
    }
}
