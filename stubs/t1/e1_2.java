package t1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * ParcelableSnapshotMutableState (value, policy): hands on to the runtime's snapshot state, so
 * reads are observed and writes recorded as the runtime's are.
 */
public class e1_2 implements runtime.Density {

    public final MutableState<Object> state;

    public e1_2(Object value, SnapshotMutationPolicy policy) {
        state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
