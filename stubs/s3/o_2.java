/*
 * Chains a library SemanticsElement onto the given modifier through c.
 */
package s3;

import androidx.compose.ui.semantics.SemanticsElement;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): SemanticsModifierKt under its Java name. */
public final class o_2 {
    private o_2() {
    }

    /** Modifier.semantics(mergeDescendants, properties) */
    @SuppressWarnings("unchecked")
    public static k2.q_2 a(k2.q_2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.c(new SemanticsElement(mergeDescendants, properties));
    }
}
