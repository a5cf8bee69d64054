package slots;

/**
 * The runtime's SlotReader (w1.g_2) under an invented name, with the accessors the merged
 * stack-trace slices read: 5 ints a group (key, flags, parent, size, data anchor); tagAt and keyOf
 * = the group's key, hasData/dataAt = its object key, slotAt = a slot, parentOf, hasChildren. The
 * runtime keeps its slot table private and does this work itself; these serve only those slices.
 */
public class SlotReader extends w1.g_2 {

    public SlotReader(w1.h_2 table) {
        super(table);
    }

    public final int[] getGroups() {
        return b;
    }

    public final boolean isGroup(int group) {
        return group >= 0 && group < c;
    }

    public final int tagAt(int group) {
        return b[group * 5];
    }

    public final int keyOf(int group) {
        return b[group * 5];
    }

    public final boolean hasData(int group) {
        return (b[group * 5 + 1] & 0x20000000) != 0;
    }

    public final Object dataAt(int[] groups, int group) {
        return (groups[group * 5 + 1] & 0x20000000) != 0 ? getTable().slots[groups[group * 5 + 4]] : null;
    }

    public final Object slotAt(int group, int index) {
        return h(group, index);
    }

    public final boolean hasChildren(int group) {
        return b[group * 5 + 3] > 1;
    }

    public final int parentOf(int group) {
        return b[group * 5 + 2];
    }
}
