package snapshots;

/** androidx.compose.runtime.DisposableEffectScope under another name (runtime.DisposableScope). */
public class EffectScope extends runtime.DisposableScope {
}
