package runtime;

/** androidx.compose.runtime.DisposableEffectScope under an invented name (the receiver of an effect). */
public class DisposableScope {
}
