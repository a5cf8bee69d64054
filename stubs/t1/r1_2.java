package t1;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * androidx.compose.runtime.Recomposer as R8-merged slices of its own code read it (the runner, the
 * effect job's completion): c = stateLock, e = closeCause, u = _state, d = runnerJob, r =
 * workContinuation, y = recomposerInfo, y() = the work continuation to resume, x =
 * effectCoroutineContext, a = broadcastFrameClock's context, D() = the known compositions; static
 * z = _runningRecomposers. The runtime's own Recomposer (the host makes it) keeps these private and
 * runs those slices itself, so these members serve only those slices, which nothing in this build
 * calls.
 */
public class r1_2 {

    public static final u7.l0_2 z = new u7.l0_2(new c2.b_2(d2.b_2.a, d2.b_2.a, new c2.b_2.Entries()));

    public final Object c = new Object();
    public Throwable e;
    public final u7.l0_2 u = new u7.l0_2(o1_2.Inactive);
    public r7.z0_2 d;
    public Object r;
    public Object y;
    public final CoroutineContext x;
    public final CoroutineContext a;
    public final List<Object> compositions = new ArrayList<>();

    public r1_2(CoroutineContext effectCoroutineContext, CoroutineContext frameClockContext) {
        this.x = effectCoroutineContext;
        this.a = frameClockContext;
    }

    public final List<Object> D() {
        return new ArrayList<>(compositions);
    }

    public final Object y() {
        return r;
    }
}
