package t1;

/**
 * androidx.compose.runtime.State as the app's code reads it: getValue, a plain Java method (the
 * app's Kotlin calls it by name, which a Kotlin property would not allow). Made by t1.e1_2 and
 * t1.p_2, which read through the runtime's own states, so reads are observed as the runtime's are.
 */
public interface g2_2 {

    Object getValue();
}
