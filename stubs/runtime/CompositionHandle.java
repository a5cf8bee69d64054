package runtime;

/** androidx.compose.runtime.Composition under an invented name (a type only). */
public interface CompositionHandle {
}
