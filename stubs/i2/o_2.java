package i2;

import androidx.compose.runtime.snapshots.Snapshot;

/** androidx.compose.runtime.snapshots.SnapshotKt: j = currentSnapshot (the runtime's, handed on). */
public final class o_2 {

    private o_2() {
    }

    public static h_2 j() {
        return h_2.of(Snapshot.Companion.getCurrent());
    }
}
