package t1;

/** androidx.compose.runtime.State. */
public interface g2_2<T> extends androidx.compose.runtime.State<T> {
}
