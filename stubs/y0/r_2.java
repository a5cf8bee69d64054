package y0;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Stand-in (renderer): LazyListState under its Java name: h() the layout info, d() and a() whether the list can
 * scroll forward and backward, j its scroll position (c() the first visible index).
 */
public class r_2 extends LazyListState implements lists.ListItems {
    public final Position j = new Position();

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
        public int c() {
            return getFirstVisibleItemIndex();
        }
    }
}
