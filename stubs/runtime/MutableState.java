package runtime;

/** androidx.compose.runtime.MutableState (t1.v0_2) under an invented name. */
public interface MutableState extends t1.v0_2 {
}
