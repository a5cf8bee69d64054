package runtime;

/** androidx.compose.runtime.MutableState (t1.v0_2) under the name one merged lambda gives it. */
public interface Density extends MutableValue, t1.v_2 {
}
