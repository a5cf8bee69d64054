package runtime;

/** The composition-local map (t1.i1_2) under another name. */
public class LocalMap extends runtime.CompositionLocalMap {

    protected LocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
