package store;

/** The page's stored config (null when the page holds none). */
public final class FoundValue {
    public final String value;

    public FoundValue(String value) {
        this.value = value;
    }
}
