package w1;

/**
 * androidx.compose.runtime.SlotReader over a w1.h_2: b = groups (5 ints a group), c = groupsSize,
 * e = slotsSize; c() = close, h(group, index) = slot, l(group) = isNode, n(group) = node. R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls.
 */
public class g_2 {

    private final h_2 table;
    public final int[] b;
    public final int c;
    public final int e;
    public boolean closed;

    public g_2(h_2 table) {
        this.table = table;
        this.b = table.groups;
        this.c = table.e;
        this.e = table.slots.length;
    }

    public final h_2 getTable() {
        return table;
    }

    public final void c() {
        closed = true;
    }

    private int dataAnchor(int group) {
        return j_2.b(b, group);
    }

    public final Object h(int group, int index) {
        int at = dataAnchor(group) + index;
        return at < e ? table.slots[at] : null;
    }

    public final boolean l(int group) {
        return (b[group * 5 + 1] & 0x40000000) != 0;
    }

    public final Object n(int group) {
        return l(group) ? table.slots[dataAnchor(group)] : null;
    }
}
