package l0;

import androidx.collection.SimpleArrayMap;

/** androidx.collection's SimpleArrayMap under its obfuscated name. */
public class v0_2<K, V> extends SimpleArrayMap<K, V> {
    public v0_2() {
        super(0);
    }
}
