package slots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The runtime's SlotWriter (w1.k) under an invented name, with what the merged moveGroup slice
 * reads and calls, over its table's arrays (w1.h_2): 5 ints a group (key, flags, parent, size, data
 * anchor); the group and slot gaps are kept at the end of the used part (gap start = the used
 * size), so addresses equal indexes and moving a gap to the end of what is used leaves it there.
 * currentGroup = t, advanceBy = a. slots.SlotTable is the same writer under another name. The
 * runtime keeps its slot table private and does this work itself; these serve only that slice.
 */
public class SlotWriter extends w1.k {

    public final w1.h_2 table;
    public final ArrayList<Anchor> anchors = new ArrayList<>();
    public int slotsSize;
    public int currentSlot;
    public int parent = -1;
    public int nodeCount;
    public int slotsGapOwner;
    public HashMap<Anchor, Object> sourceInformation;
    private final ArrayList<Integer> startStack = new ArrayList<>();

    public SlotWriter(w1.h_2 table) {
        this.table = table;
        this.sourceInformation = table.sourceInformation;
    }

    public final int[] getGroups() {
        return table.groups;
    }

    public final Object[] getSlots() {
        return table.slots;
    }

    public final int getCurrentGroup() {
        return t;
    }

    public final void setCurrentGroup(int group) {
        t = group;
    }

    public final int groupCount() {
        return table.e;
    }

    public final int getGroupGapStart() {
        return table.e;
    }

    public final int getSlotsGapStart() {
        return slotsSize;
    }

    public final int getSlotsGapLength() {
        return table.slots.length - slotsSize;
    }

    public final int groupAddress(int group) {
        return group;
    }

    public final int groupSize(int group) {
        return table.groups[group * 5 + 3];
    }

    public final int dataIndex(int group) {
        return dataIndexAt(table.groups, group);
    }

    public final int dataIndexAt(int[] groups, int group) {
        return group < table.e ? groups[group * 5 + 4] : slotsSize;
    }

    public final int parentOf(int[] groups, int group) {
        return group < 0 ? -1 : groups[group * 5 + 2];
    }

    /** The data anchor stored for a data index: indexes past the slot gap count from the end. */
    public static int dataIndexToAnchor(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -((capacity - gapLength) - index + 1) : index;
    }

    /** The gap is already at the end of the used groups. */
    public final void moveGroupGapTo(int index) {
    }

    /** The gap is already at the end of the used slots. */
    public final void moveSlotGapTo(int index, int group) {
    }

    /** Makes room for count groups at the current group. */
    public final void insertGroups(int count) {
        int[] groups = table.groups;
        int used = table.e * 5;
        if (used + count * 5 > groups.length) {
            groups = Arrays.copyOf(groups, Math.max(used + count * 5, groups.length * 2));
            table.groups = groups;
        }
        System.arraycopy(groups, t * 5, groups, (t + count) * 5, used - t * 5);
        Arrays.fill(groups, t * 5, (t + count) * 5, 0);
        table.e += count;
        for (Anchor anchor : anchors) {
            if (anchor.a >= t) {
                anchor.a += count;
            }
        }
    }

    /** Makes room for count slots at the current slot, moving the data anchors of the groups after group. */
    public final void insertSlots(int count, int group) {
        Object[] slots = table.slots;
        if (slotsSize + count > slots.length) {
            slots = Arrays.copyOf(slots, Math.max(slotsSize + count, slots.length * 2));
            table.slots = slots;
        }
        System.arraycopy(slots, currentSlot, slots, currentSlot + count, slotsSize - currentSlot);
        Arrays.fill(slots, currentSlot, currentSlot + count, null);
        slotsSize += count;
        for (int i = group + 1; i < table.e; i++) {
            if (table.groups[i * 5 + 4] >= currentSlot) {
                table.groups[i * 5 + 4] += count;
            }
        }
    }

    public final void updateParent(int group) {
        parent = group;
    }

    public final void markParent(int group) {
        if (group >= 0) {
            table.groups[group * 5 + 1] |= 0x4000000;
        }
    }

    public final void advanceBy(int amount) {
        a(amount);
        currentSlot = dataIndex(t);
    }

    public final void startGroup() {
        startStack.add(parent);
        parent = t;
        t++;
        currentSlot = dataIndex(t);
    }

    public final void skipToGroupEnd() {
        t = parent < 0 ? table.e : parent + groupSize(parent);
        currentSlot = dataIndex(t);
    }

    public final int endGroup() {
        int ended = parent;
        parent = startStack.remove(startStack.size() - 1);
        return ended;
    }

    /** Removes the current group; true when an anchor went with it. */
    public final boolean removeGroup() {
        int start = t;
        int size = groupSize(start);
        int slotStart = dataIndex(start);
        int slotCount = dataIndex(start + size) - slotStart;
        boolean anchorsRemoved = removeGroups(start, size);
        removeSlots(slotStart, slotCount, start - 1);
        return anchorsRemoved;
    }

    /** Removes count groups at start; true when an anchor went with them. */
    public final boolean removeGroups(int start, int count) {
        int[] groups = table.groups;
        System.arraycopy(groups, (start + count) * 5, groups, start * 5, (table.e - start - count) * 5);
        table.e -= count;
        boolean removed = false;
        for (int i = anchors.size() - 1; i >= 0; i--) {
            Anchor anchor = anchors.get(i);
            if (anchor.a >= start + count) {
                anchor.a -= count;
            } else if (anchor.a >= start) {
                anchor.a = Integer.MIN_VALUE;
                anchors.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Removes count slots at start, moving the data anchors of the groups after group. */
    public final void removeSlots(int start, int count, int group) {
        Object[] slots = table.slots;
        System.arraycopy(slots, start + count, slots, start, slotsSize - start - count);
        Arrays.fill(slots, slotsSize - count, slotsSize, null);
        slotsSize -= count;
        for (int i = group + 1; i < table.e; i++) {
            if (table.groups[i * 5 + 4] >= start + count) {
                table.groups[i * 5 + 4] -= count;
            }
        }
    }
}
