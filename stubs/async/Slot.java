/*
 * Stand-in (renderer, compile-level): SnapshotStateObserver's ObservedScopeMap under an invented name: the current scope
 * (key), its token (depth) and reads (values), the reads per scope (cache); record notes a read. The real runtime's
 * observer does this work; only R8-merged slices (LambdaDispatch kind 9) name it.
 */
package async;

public class Slot {
    public Object key;
    public int depth;
    public collections.SlotValues values;
    public final java.util.Map<Object, collections.SlotValues> cache = new java.util.HashMap<>();

    public void record(Object value, int token, Object scope, collections.SlotValues reads) {
        reads.put(value, token);
    }
}
