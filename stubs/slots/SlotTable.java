package slots;

/**
 * The runtime's SlotWriter (slots.SlotWriter, w1.k) under the name the merged stack-trace slice
 * gives it, with what that slice reads: closed, currentParent, size, slotCount, extraSlots (the
 * slots held back per group), addressOf (groups are kept without a gap), keyAt, objectKeyAt,
 * anchorAt. The runtime keeps its slot table private and does this work itself; these serve only
 * that slice.
 */
public class SlotTable extends SlotWriter {

    public boolean closed;
    public int currentParent = -1;
    public l0.y_2 extraSlots;

    public SlotTable(w1.h_2 table) {
        super(table);
    }

    public final int size() {
        return table.e;
    }

    public final int getSlotCount() {
        return slotsSize;
    }

    public final int addressOf(int group) {
        return group;
    }

    public final int dataIndex(int[] groups, int address) {
        return dataIndexAt(groups, address);
    }

    public final int keyAt(int group) {
        return table.groups[group * 5];
    }

    public final Object objectKeyAt(int group) {
        return (table.groups[group * 5 + 1] & 0x20000000) != 0 ? table.slots[table.groups[group * 5 + 4]] : null;
    }

    public final Object sourceInfoAt(int group) {
        return table.sourceInfoAt(group);
    }

    /** The anchor of the group, when one was made for it. */
    public final Anchor anchorAt(int group) {
        int index = AnchorSearch.locate(anchors, group, table.e);
        return index < anchors.size() && anchors.get(index).a == group ? anchors.get(index) : null;
    }
}
