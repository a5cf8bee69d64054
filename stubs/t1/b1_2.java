/*
 * Unlike ParcelableSnapshotMutableIntState, this stub is not Parcelable.
 */
package t1;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** ParcelableSnapshotMutableIntState: g = getIntValue, h = setIntValue. */
public class b1_2 extends SnapshotMutableIntStateImpl implements runtime.MutableIntValue {

    public b1_2(int value) {
        super(value);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }
}
