/* Stand-in (renderer): Compose UI's key and pointer input modifier nodes under an invented name. */
package foundation;

public interface EventNode {
    /** Whether the node consumed the key. */
    boolean handleKey(input.KeyInput event);

    /** Whether the node consumed the pointer event. */
    boolean handlePointer(pointer.PointerInput event);
}
