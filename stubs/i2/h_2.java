package i2;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * androidx.compose.runtime.snapshots.Snapshot as the app's code holds it: hands on to the runtime's
 * snapshot (g = snapshotId, j = makeCurrent, c = dispose, static q = restoreCurrent).
 */
public class h_2 {

    public final Snapshot snapshot;

    protected h_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static h_2 of(Snapshot snapshot) {
        if (snapshot == null) {
            return null;
        }
        return snapshot instanceof androidx.compose.runtime.snapshots.MutableSnapshot
                ? new d_2((androidx.compose.runtime.snapshots.MutableSnapshot) snapshot) : new h_2(snapshot);
    }

    public final long g() {
        return snapshot.getSnapshotId();
    }

    public final h_2 j() {
        return of(snapshot.makeCurrent());
    }

    public final void c() {
        snapshot.dispose();
    }

    /** restoreCurrent(previous): previous is what makeCurrent returned. */
    public static void q(h_2 previous) {
        Snapshot current = Snapshot.Companion.getCurrent();
        current.restoreCurrent(previous == null ? null : previous.snapshot);
    }
}
