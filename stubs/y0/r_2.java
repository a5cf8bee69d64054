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

    public r_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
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

    /** The scroll position: c() is the first visible item's index. */
    public final class Position {
        /** nearestRangeState: the renderer composes every item, so the range is all of them. */
        public final z0.z_2 e = new z0.z_2(new m7.d_2(0, Integer.MAX_VALUE));

        public int c() {
            return getFirstVisibleItemIndex();
        }
    }
}
