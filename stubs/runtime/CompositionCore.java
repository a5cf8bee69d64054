package runtime;

/**
 * androidx.compose.runtime.CompositionImpl (t1.o_2) under an invented name. observations and derivedStates
 * are its private scope maps as an R8-merged slice of the runtime's own code reads them; the
 * runtime keeps these private and runs that slice itself, so here they stay empty.
 */
public class CompositionCore extends t1.o_2 implements CompositionHandle {

    public final structures.HashTable observations = new structures.HashTable(6);
    public final structures.HashTable derivedStates = new structures.HashTable(6);
}
