package k2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Stand-in (renderer): the empty Modifier (Modifier.Companion) under its Java name. */
public final class n_2 implements q_2, ui.EmptyModifier, ui.EmptyAnimation {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public q_2 then(Modifier other) {
        // Unlike Modifier.Companion, which returns any other modifier as is, this cast throws
        // ClassCastException when other is not a q_2.
        return (q_2) other;
    }
}
