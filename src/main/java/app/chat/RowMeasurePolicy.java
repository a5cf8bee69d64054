/*
 * Measures three children in a fixed order: index 2 against the full width, then index 0 in what
 * remains, then index 1 at an exact width. With endAligned all three share one row and the middle
 * gets the leftover width. Otherwise the middle takes the full width and sits above the other two,
 * and RowLayoutBlock does the placing.
 */
package app.chat;

import java.util.List;

public final class RowMeasurePolicy implements i3.p0_2 {
    public final boolean endAligned;

    public RowMeasurePolicy(boolean z) {
        this.endAligned = z;
    }

    @Override
    public final i3.q0_2 b(i3.r0_2 scope, List list, long j) {
        int maxWidth = h4.a_2.h(j);
        int gap = scope.O(8);
        i3.c1_2 trailing = ((i3.o0_2) list.get(2)).e(h4.b_2.b(0, maxWidth, 0, 0, 13));
        i3.o0_2 leadingMeasurable = (i3.o0_2) list.get(0);
        // Leading gets the width left after trailing and one gap, clamped at 0; with maxWidth 300,
        // gap 8 and a trailing d of 40, that is 252.
        int i = (maxWidth - trailing.d) - gap;
        if (i < 0) {
            i = 0;
        }
        i3.c1_2 leading = leadingMeasurable.e(h4.b_2.b(0, i, 0, 0, 13));
        boolean endAligned = this.endAligned;
        int middleWidth;
        if (endAligned) {
            // Two gaps are removed here, one on each side of the middle; a leading d of 100 in the
            // example leaves 300 - 100 - 40 - 16 = 144.
            middleWidth = ((maxWidth - leading.d) - trailing.d) - (gap * 2);
            if (middleWidth < 0) {
                middleWidth = 0;
            }
        } else {
            middleWidth = maxWidth;
        }
        i3.o0_2 middleMeasurable = (i3.o0_2) list.get(1);
        if (middleWidth < 0) {
            h4.i_2.a("width must be >= 0");
        }
        i3.c1_2 middle = middleMeasurable.e(h4.b_2.h(middleWidth, middleWidth, 0, Integer.MAX_VALUE));
        int rowHeight = Math.max(leading.e, trailing.e);
        t6.t_2 alignmentLines = t6.t_2.d;
        if (endAligned) {
            int height = Math.max(rowHeight, middle.e);
            return scope.Q(maxWidth, height, alignmentLines, new RowLayoutBlock(leading, height, middle, gap, trailing, maxWidth));
        }
        // The stacked height adds the middle's e, one gap and the taller of leading and trailing.
        return scope.Q(maxWidth, middle.e + gap + rowHeight, alignmentLines, new RowLayoutBlock(middle, leading, gap, rowHeight, trailing, maxWidth));
    }
}
