package w1;

/** androidx.compose.runtime.SlotTable: d = openReader, e = groupsSize, f = slots, sourceInfoAt = the group's source information. R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls. */
public class h_2 {

    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int e;
    public java.util.HashMap sourceInformation;

    public final Object sourceInfoAt(int group) {
        return sourceInformation == null ? null : sourceInformation.get(group);
    }

    public final Object[] getF() {
        return slots;
    }

    public final g_2 d() {
        return new g_2(this);
    }
}
