package semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): SemanticsModifierKt.semantics (s3.o_2.a) under an invented name. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static k2.q_2 semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // Throws for non-k2.q_2 modifiers; semantics accepts any Modifier.
        return s3.o_2.a((k2.q_2) modifier, mergeDescendants, properties);
    }
}
