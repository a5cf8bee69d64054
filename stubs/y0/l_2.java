package y0;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/** Stand-in (renderer): LazyListItemInfo under its Java name; a is the index. */
public final class l_2 extends LazyListItemInfo {
    public final int a;

    public l_2(int index, Object key) {
        super(index, key);
        this.a = index;
    }
}
