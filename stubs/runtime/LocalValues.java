package runtime;

/** The composition-local map (t1.i1_2) under another name. */
public class LocalValues extends runtime.LocalMap {

    protected LocalValues(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
