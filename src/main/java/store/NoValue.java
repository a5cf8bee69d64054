package store;

/** The page reported no stored config to keep. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
