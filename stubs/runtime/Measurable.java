package runtime;

/** androidx.compose.runtime.DerivedState (t1.v_2) under the name one merged slice gives it. */
public interface Measurable extends t1.v_2 {
}
