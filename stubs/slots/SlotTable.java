package slots;

import java.util.ArrayList;

/**
 * The runtime's SlotTable (w1.h_2) under an invented name, with what the merged stack-trace slice
 * reads while a writer has it open: 5 ints a group (key, flags, parent, size, data anchor), groups
 * kept without a gap (addressOf(group) = group); closed, currentParent, slotCount, extraSlots (the
 * slots held back per group), keyAt, objectKeyAt, anchorAt, and the anchors. The runtime keeps its
 * slot table private and does this work itself; these serve only that slice.
 */
public class SlotTable extends w1.h_2 {

    public boolean closed;
    public int currentParent = -1;
    public l0.y_2 extraSlots;
    public int slotsSize;
    public final ArrayList<Anchor> anchors = new ArrayList<>();

    public final int size() {
        return e;
    }

    public final int getSlotCount() {
        return slotsSize;
    }

    public final int addressOf(int group) {
        return group;
    }

    public final int parentOf(int[] groups, int group) {
        return groups[group * 5 + 2];
    }

    public final int dataIndex(int[] groups, int address) {
        return address < e ? groups[address * 5 + 4] : slotsSize;
    }

    public final int keyAt(int group) {
        return groups[group * 5];
    }

    public final Object objectKeyAt(int group) {
        return (groups[group * 5 + 1] & 0x20000000) != 0 ? slots[groups[group * 5 + 4]] : null;
    }

    /** The anchor of the group, when one was made for it. */
    public final Anchor anchorAt(int group) {
        int index = AnchorSearch.locate(anchors, group, e);
        return index < anchors.size() && anchors.get(index).a == group ? anchors.get(index) : null;
    }
}
