package t1;

import androidx.compose.runtime.RecomposeScope;

/**
 * androidx.compose.runtime.CompositionImpl as R8-merged slices of the runtime's own code read it:
 * i = slotTable (its slots f), y = recordReadOf, s = invalidate(scope, instance). The runtime's
 * compositions keep these private and run those slices themselves; here y keeps what was read and
 * s invalidates the scope through the runtime's own. Its invented name runtime.CompositionCore
 * extends it.
 */
public class o_2 {

    public final w1.h_2 i = new w1.h_2();
    public final l0.n0_2 observed = new l0.n0_2();

    public final void y(Object value) {
        observed.c(value);
    }

    public final Object s(l1_2 scope, Object instance) {
        if (scope.scope instanceof RecomposeScope) {
            ((RecomposeScope) scope.scope).invalidate();
        }
        return kotlin.Unit.INSTANCE;
    }
}
