package i2;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.runtime.snapshots.SnapshotKt: j = currentSnapshot (the runtime's, handed on),
 * c = the global snapshot lock (the runtime's own), e = advanceGlobalSnapshot (the runtime's
 * sendApplyNotifications, then the block), a = the empty lambda it is called with. d
 * (openSnapshots) and h (applyObservers) are the runtime's private globals as R8-merged slices of
 * its own code write them; the runtime keeps its own and runs those slices itself, so these are
 * the slices' copies only.
 */
public final class o_2 {

    public static final Object c = SnapshotKt.getLock();
    public static final Function1 a = invalid -> Unit.INSTANCE;
    public static m_2 d = new m_2(SnapshotIdSet.Companion.getEMPTY());
    public static List h = CollectionsKt.emptyList();

    private o_2() {
    }

    public static h_2 j() {
        return h_2.of(Snapshot.Companion.getCurrent());
    }

    public static Object e(Function1 block) {
        Snapshot.Companion.sendApplyNotifications();
        return block.invoke(d);
    }
}
