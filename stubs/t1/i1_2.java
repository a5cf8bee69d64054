package t1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * androidx.compose.runtime.PersistentCompositionLocalMap as currentCompositionLocalMap hands it to
 * the app's code: it hands on to the runtime's map (equal when the maps are). Its invented names
 * (runtime.CompositionLocalMap, runtime.LocalMap, runtime.LocalValues, runtime.LocalsMap) extend
 * it; only the last is made.
 */
public class i1_2 implements CompositionLocalMap {

    public final CompositionLocalMap map;

    protected i1_2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i1_2 ? map.equals(((i1_2) other).map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
