package z1;

/** The runtime's PersistentSet (kotlinx.collections.immutable, embedded in the runtime): a type only. */
public interface b_2 {
}
