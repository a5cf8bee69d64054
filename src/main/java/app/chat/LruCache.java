/*
 * Caches TextWithBlocks values under String keys and evicts by recent access once the size passes
 * the cacheSize of the SegmentCache it was built with. A key or value of any other type misses
 * instead of reaching the map.
 */
package app.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    public final SegmentCache config;

    public LruCache(SegmentCache segmentCache) {
        // The third argument, true, orders entries by access, so a get moves a hit to the end and
        // the head is the least recently used entry.
        super(16, 0.75f, true);
        this.config = segmentCache;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return (obj instanceof String) && super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return (obj instanceof TextWithBlocks) && super.containsValue((TextWithBlocks) obj);
    }

    @Override
    public final TextWithBlocks get(Object obj) {
        if (obj instanceof String) {
            return (TextWithBlocks) super.get((String) obj);
        }
        return null;
    }

    /**
     * A non-String key returns the default unchanged, while a String key casts the default, so the
     * default must then be a TextWithBlocks or null.
     */
    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof String) {
            return (TextWithBlocks) super.getOrDefault((String) obj, (TextWithBlocks) obj2);
        }
        return obj2;
    }

    /**
     * Runs after each insertion and reads cacheSize every time; with cacheSize 2, putting a and b,
     * reading a, then putting c gives size 3 and drops b.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        h7.k.f("eldest", entry);
        return super.size() > this.config.cacheSize;
    }

    @Override
    public final TextWithBlocks remove(Object obj) {
        if (obj instanceof String) {
            return (TextWithBlocks) super.remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        return (obj instanceof String) && (obj2 instanceof TextWithBlocks) && super.remove((String) obj, (TextWithBlocks) obj2);
    }
}
