/* Stand-in (renderer): foundation's selection layout helpers under an invented name. */
package selection;

public final class SelectionUtils {
    private SelectionUtils() {
    }

    /** Adds the selectable's span [start, end) to the buffer, packed (start in the high 32 bits). */
    public static void appendSelectableInfo(structures.LongBuffer buffer, Selection current, SelectableInfo info, int start, int end) {
        buffer.add(((long) start << 32) | (end & 0xffffffffL));
    }
}
