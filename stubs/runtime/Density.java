package runtime;

/** androidx.compose.runtime.MutableState (t1.v0_2) under the name one merged lambda gives it. */
public interface Density<T> extends MutableValue<T>, t1.v_2<T> {
}
