package runtime;

/** androidx.compose.runtime.MutableState (t1.v0_2) under an invented name. */
public interface MutableValue<T> extends snapshots.MutableState<T>, ValueHolder<T> {
}
