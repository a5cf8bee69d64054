package k5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A class R8 merged under one Java name, chosen by kind, holding one value e, as R8-merged slices read it: the
 * content resolver of a file read (app.ui.SuspendStepCoroutine), a drag event (app.support.AppUtils'
 * packDragPosition), a flow over another flow (kind 17, app.account.TaskCoroutine selector 8) and a snapshot flow's
 * manager holder (kind 28, TaskCoroutine selector 13: H reads the producer while the manager watches it). The
 * flow and snapshot kinds are compile-level: nothing makes the TaskCoroutine that uses them.
 */
public class h_2 implements u7.f_2 {
    public final int kind;
    public Object e;

    public h_2(int kind, Object value) {
        this.kind = kind;
        this.e = value;
    }

    public Object H(Object channel, Object producer) {
        throw new UnsupportedOperationException("the runtime's own snapshotFlow watches its reads");
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("no flow of kind " + kind);
    }
}
