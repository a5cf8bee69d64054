package w1;

/** androidx.compose.runtime.SlotTableKt: b = dataAnchor(groups, group). R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls. */
public final class j_2 {

    private j_2() {
    }

    public static int b(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
