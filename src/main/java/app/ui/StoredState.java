package app.ui;

/** The sign-in ended with the session stored. */
public final class StoredState implements UsageState {
    public static final StoredState INSTANCE = new StoredState();

    private StoredState() {
    }

    @Override
    public String toString() {
        return "Stored";
    }
}
