package y0;

import androidx.compose.foundation.lazy.LazyListState;

/** Stand-in (renderer): LazyListState under its Java name. */
public class r_2 extends LazyListState {
    public r_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
