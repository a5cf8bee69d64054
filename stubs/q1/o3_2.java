package q1;

import androidx.compose.material3.AnchoredDraggableState;
import androidx.compose.material3.SheetState;
import java.util.EnumSet;
import java.util.HashSet;

/** Stand-in (renderer): SheetState under its Java name; d is its anchored-draggable state (Expanded while shown). */
public final class o3_2 extends SheetState {
    public final AnchoredDraggableState d;

    public o3_2(boolean skipPartiallyExpanded) {
        super(true);
        this.d = new AnchoredDraggableState(p3_2.Expanded, new HashSet<>(skipPartiallyExpanded
                ? EnumSet.of(p3_2.Hidden, p3_2.Expanded) : EnumSet.allOf(p3_2.class)));
    }
}
