package collection;

import androidx.collection.LruCache;

/** androidx.collection's LruCache under the name the app uses. */
public class KeyedCache<K, V> extends LruCache<K, V> {
    public KeyedCache(int maxSize) {
        super(maxSize);
    }
}
