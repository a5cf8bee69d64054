package k2;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

/** Stand-in (renderer): Modifier under its Java name; every modifier of the stand-in is one. */
public interface q_2 extends Modifier, ui.Modifier2, ui.UiModifier, ui.ElementModifier, modifiers.Modifier,
        modifier.Modifier2 {
    /** then */
    default q_2 c(q_2 other) {
        return then(other);
    }

    @Override
    default q_2 then(Modifier other) {
        return other == Modifier.Companion || other instanceof n_2 ? this : new CombinedModifier(this, other);
    }
}
