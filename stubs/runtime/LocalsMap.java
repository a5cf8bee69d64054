package runtime;

/** The composition-local map (t1.i1_2) under another name. */
public class LocalsMap extends runtime.LocalValues {

    public LocalsMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
