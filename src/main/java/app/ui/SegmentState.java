/*
 * Callable that computes one value from source.h() according to caseIndex. The results are:
 * whether the last entry of k lies within five of n, a triple built from source, whether that last
 * entry is exactly n - 1, or n itself boxed. Cases 3 and the default both return n.
 */
package app.ui;

import java.util.List;

public final class SegmentState implements g7.a_2 {
    public final int caseIndex;
    public final y0.r_2 source;

    public SegmentState(y0.r_2 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0:
                y0.l_2 last = (y0.l_2) t6.l_2.N((List) source.h().k);
                // With n = 20, this is true when the last entry's a is 15 or more; when N returns
                // null the result is false.
                return (last == null || last.a < source.h().n - 5) ? false : true;
            case 1:
                return new s6.m_2(source.j.c(), source.d(), source.h().n);
            case 2:
                y0.l_2 last2 = (y0.l_2) t6.l_2.N((List) source.h().k);
                // With n = 20, only a = 19 yields true.
                return (last2 == null || last2.a != source.h().n - 1) ? false : true;
            case 3:
                return Integer.valueOf(source.h().n);
            default:
                return Integer.valueOf(source.h().n);
        }
    }
}
