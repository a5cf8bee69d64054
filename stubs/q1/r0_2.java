/*
 * Drawer state holder; unlike material3, confirmStateChange is only kept here and never handed to
 * b.
 */
package q1;

import androidx.compose.material3.AnchoredDraggableState;
import java.util.HashSet;
import java.util.EnumSet;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): DrawerState(initialValue, confirmStateChange); b is its anchored-draggable state. */
public final class r0_2 {
    public final AnchoredDraggableState b;
    public final Function1 confirmStateChange;

    public r0_2(s0_2 initialValue, Function1 confirmStateChange) {
        this.b = new AnchoredDraggableState(initialValue, new HashSet<>(EnumSet.allOf(s0_2.class)));
        this.confirmStateChange = confirmStateChange;
    }
}
