package app.billing;

/**
 * Stand-in (runtime, compile-level): a read-only snapshot under an invented name: its id, the ids it treats as invalid
 * and its read observer. Only TimestampMapper kind 0 (nothing makes it) creates one; the real runtime makes its own.
 */
public final class Envelope {
    public final long id;
    public final Message invalid;
    public final g7.c_2 readObserver;

    public Envelope(long id, Message invalid, g7.c_2 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
