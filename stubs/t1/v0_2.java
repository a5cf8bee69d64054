package t1;

/** androidx.compose.runtime.MutableState. */
public interface v0_2<T> extends g2_2<T>, androidx.compose.runtime.MutableState<T> {
}
