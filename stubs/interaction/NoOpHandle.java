/* Stand-in (renderer): an effect's result with nothing to undo. */
package interaction;

public class NoOpHandle implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
