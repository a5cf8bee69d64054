package runtime;

/** androidx.compose.runtime.State under an invented name. */
public interface ValueHolder extends t1.g2_2 {
}
