package t1;

/** androidx.compose.runtime.State (the state a lazy list reads). */
public interface v_2 extends g2_2 {
}
