package runtime;

/** androidx.compose.runtime.CompositionImpl under an invented name (a type only). */
public class CompositionCore implements CompositionHandle {
}
