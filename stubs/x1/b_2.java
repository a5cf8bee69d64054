package x1;

/** androidx.compose.runtime.changelist.ComposerChangeListWriter: b = changeList, e = implicitRootStart. R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls. */
public class b_2 {

    public a_2 b;
    public boolean e;
}
