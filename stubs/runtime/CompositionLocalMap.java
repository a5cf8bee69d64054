package runtime;

/** The composition-local map (t1.i1_2) under another name. */
public class CompositionLocalMap extends t1.i1_2 {

    protected CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
