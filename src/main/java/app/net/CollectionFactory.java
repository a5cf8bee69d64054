package app.net;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/** Creates an empty collection for a key: a handle map for a dispatcher (kind 0), else a list for a character. */
public final class CollectionFactory implements Function<Object, Object> {

    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // The key is ignored. Each call makes a fresh empty collection, so every key passed to
        // computeIfAbsent gets its own.
        switch (kind) {
            case 0:
                return new ConcurrentHashMap<>();
            default:
                return new ArrayList<>();
        }
    }
}
