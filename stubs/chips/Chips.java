/*
 * Stand-in (renderer, compile-level): material3's InputChip under an invented name (instance.inputChip: the label,
 * selected, the item, its click and remove handlers). Only an R8-merged slice no screen makes (app.account.ScreenContent
 * kind 7) calls it, so it emits nothing.
 */
package chips;

public final class Chips {
    public static final Chips instance = new Chips();

    private Chips() {
    }

    public void inputChip(String label, Boolean selected, ChipData item, callbacks.ComposableBlock onClick,
            callbacks.Action onRemove, runtime.UiComposer composer, int changed) {
    }
}
