package y0;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Stand-in (renderer): LazyListState under its Java name: h() the layout info, d() and a() whether the list can
 * scroll forward and backward, j (also e) its scroll position (c() the first visible index).
 */
public class r_2 extends LazyListState implements lists.ListItems {
    public final Position j = new Position();
    /** scrollPosition, as R8-merged slices read it (e its nearest-range state). */
    public final Position e = j;

    /*
     * LazyListState's scroll consumer state, as an R8-merged slice (app.chat.DispatchLambda kind 14) reads it: h the
     * scroll still to be consumed, d whether a scroll is in progress, f the measure result's state (a y0.k), c the
     * approach result, b whether the layout is in lookahead, w the placement trigger, l the remeasurement; g applies a
     * measure result, i tells a consumed scroll. The view renderer scrolls its list with a ScrollView, so these stay
     * empty and its own scrolling never reaches them.
     */
    public float h;
    public boolean d;
    public final androidx.compose.runtime.MutableState<Object> f = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public k c;
    public boolean b;
    public final androidx.compose.runtime.MutableState<Object> w = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public Remeasurement l;

    public r_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public void g(k result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        f.setValue(result);
    }

    public void i(float consumed, Object result) {
    }

    public LazyListLayoutInfo h() {
        return getLayoutInfo();
    }

    public boolean d() {
        return getCanScrollForward();
    }

    public boolean a() {
        return getFirstVisibleItemIndex() > 0;
    }

    /** The list's Remeasurement: k forces a remeasure. */
    public interface Remeasurement {
        void k();
    }

    /** The scroll position: c() is the first visible item's index. */
    public final class Position {
        /** nearestRangeState: the renderer composes every item, so the range is all of them. */
        public final z0.z_2 e = new z0.z_2(new m7.d_2(0, Integer.MAX_VALUE));

        public int c() {
            return getFirstVisibleItemIndex();
        }
    }
}
