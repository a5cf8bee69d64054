package snapshots;

/** androidx.compose.runtime.MutableState (t1.v0_2) under an invented name. */
public interface MutableState extends runtime.MutableState {
}
