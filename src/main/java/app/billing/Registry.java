package app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (runtime, compile-level): the snapshot system's globals under an invented name, as the R8-merged slices of
 * ApiMapper (kinds 0, 1) and TimestampMapper (kind 0) read them: LOCK the global lock, nextId the next snapshot id,
 * observers the global write observers, defaultMapper the empty observer (ApiMapper kind 1). Nothing in the app makes
 * those kinds; the real runtime keeps its own globals. It lives beside ApiMapper because it holds one.
 */
public final class Registry {
    private Registry() {
    }

    public static final Object LOCK = new Object();
    public static long nextId = 1;
    public static final List<Object> observers = new ArrayList<>();
    public static final ApiMapper defaultMapper = new ApiMapper(1);
}
