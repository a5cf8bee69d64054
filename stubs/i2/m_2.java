package i2;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

/** androidx.compose.runtime.snapshots.SnapshotIdSet: hands on to the runtime's (e = set). */
public final class m_2 {

    public final SnapshotIdSet set;

    public m_2(SnapshotIdSet set) {
        this.set = set;
    }

    public m_2 e(long id) {
        return new m_2(set.set(id));
    }
}
