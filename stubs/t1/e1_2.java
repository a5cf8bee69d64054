package t1;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** ParcelableSnapshotMutableState (value, policy): the runtime's snapshot state. */
public class e1_2<T> extends SnapshotMutableStateImpl<T> implements runtime.Density<T> {

    public e1_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
