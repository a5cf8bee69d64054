/* Stand-in (renderer): an interaction effect's result (kind 1: a focus, 2: a pending press) that ends the interaction. */
package app.account;

public class DisposeHandle implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object interaction;

    public DisposeHandle(int kind, Object owner, Object interaction) {
        this.kind = kind;
        this.owner = owner;
        this.interaction = interaction;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            interaction.FocusTracker tracker = (interaction.FocusTracker) owner;
            tracker.interactions.remove(interaction);
            tracker.isActive.setValue(!tracker.interactions.isEmpty());
        } else {
            ((interaction.InteractionSource) owner).interactions.remove(interaction);
        }
    }
}
