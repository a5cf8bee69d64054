/* Stand-in (renderer, compile-level): androidx.collection's MutableObjectIntMap of a scope's reads under an invented name (value to read token). */
package collections;

public class SlotValues extends java.util.HashMap<Object, Integer> {
}
