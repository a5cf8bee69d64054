package runtime;

/**
 * androidx.compose.runtime.CompositionImpl under an invented name. observations and derivedStates
 * are its private scope maps as an R8-merged slice of the runtime's own code reads them; the
 * runtime keeps these private and runs that slice itself, so here they stay empty.
 */
public class CompositionCore implements CompositionHandle {

    public final structures.HashTable observations = new structures.HashTable(6);
    public final structures.HashTable derivedStates = new structures.HashTable(6);
}
