package t1;

/** androidx.compose.runtime.CancellationHandle. */
public interface d_2 extends androidx.compose.runtime.CancellationHandle {
}
