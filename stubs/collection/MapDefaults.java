package collection;

/** androidx.collection's scatter-map defaults under the name the app reads: the empty control group. */
public final class MapDefaults {
    /** ScatterMap's EmptyGroup: one empty slot group followed by the sentinel. */
    public static final long[] EMPTY_GROUP = {0x8080808080808080L, -1L};

    private MapDefaults() {
    }
}
