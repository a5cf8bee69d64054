package w1;

/** androidx.compose.runtime.SlotWriter: t = currentGroup, a = advanceBy, c = anchorIndex. R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls. */
public class k {

    public int t;

    public final void a(int amount) {
        t += amount;
    }

    public final int c(b_2 anchor) {
        return anchor.a;
    }
}
