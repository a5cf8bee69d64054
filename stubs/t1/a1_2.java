/*
 * Unlike the runtime's ParcelableSnapshotMutableFloatState, this stub does not implement
 * Parcelable.
 */
package t1;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** ParcelableSnapshotMutableFloatState: g/get = getFloatValue, h/set = setFloatValue. */
public class a1_2 extends SnapshotMutableFloatStateImpl {

    public a1_2(float value) {
        super(value);
    }

    public final float g() {
        return getFloatValue();
    }

    public final float get() {
        return getFloatValue();
    }

    public final void set(float value) {
        h(value);
    }

    public final void h(float value) {
        setFloatValue(value);
    }
}
