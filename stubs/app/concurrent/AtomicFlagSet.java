package app.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in: a set of int flags changed atomically (AtomicFlags' flags), an AtomicInteger under an invented name. */
public final class AtomicFlagSet extends AtomicInteger {
    public AtomicFlagSet(int initialValue) {
        super(initialValue);
    }
}
