package x1;

import java.util.ArrayList;
import java.util.List;

/** androidx.compose.runtime.changelist.OperationErrorContext: a = buildStackTrace(offset), f = the trace's flag. R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls. */
public class k0_2 {

    public final List a(Integer offset) {
        return new ArrayList();
    }

    public final boolean f() {
        return false;
    }
}
