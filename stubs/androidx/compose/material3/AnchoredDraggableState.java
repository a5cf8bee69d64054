package androidx.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Set;

/**
 * Stand-in (renderer): the anchored-draggable state of a sheet or drawer, as the merged sheet and drawer code
 * reads it. The renderer does not drag: d holds the values the state may settle at (g: whether one is held),
 * g and h the current value, and e() the offset, 0 while settled.
 */
public class AnchoredDraggableState {
    public final Anchors d;
    public final MutableState<Object> g;
    public final MutableState<Object> h;

    public AnchoredDraggableState(Object initialValue, Set<Object> anchors) {
        this.d = new Anchors(anchors);
        this.g = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.h = g;
    }

    /** offset */
    public float e() {
        return 0f;
    }

    /** Settles at value. */
    public void settle(Object value) {
        g.setValue(value);
    }

    /** The values the state may settle at. */
    public static final class Anchors {
        private final Set<Object> values;

        Anchors(Set<Object> values) {
            this.values = values;
        }

        /** hasAnchorFor */
        public Object g(Object value) {
            return values.contains(value);
        }
    }
}
