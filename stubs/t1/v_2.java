package t1;

/** androidx.compose.runtime.State (the state a lazy list reads). */
public interface v_2<T> extends g2_2<T> {
}
