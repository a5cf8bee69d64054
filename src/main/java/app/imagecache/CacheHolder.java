package app.imagecache;

import l0.y_2;

/**
 * Holds the backing map of a cache.
 */
public final class CacheHolder {
    /**
     * Each holder gets its own map, created when the holder is created.
     */
    public final y_2 cache = new y_2();
}
