package runtime;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * DerivedSnapshotState(calculation, policy) under an invented name: hands on to the runtime's
 * derivedStateOf, so reads are observed and recalculated as the runtime's are. It is also a
 * State, so the app's Kotlin can refer to its value property.
 */
public class DerivedState implements Measurable, State<Object> {

    private final State<Object> state;

    public DerivedState(Function0 calculation, t1.c_2 policy) {
        state = SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
