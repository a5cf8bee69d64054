package runtime;

/** androidx.compose.runtime.CompositionContext under an invented name. */
public class ContextRef {
}
