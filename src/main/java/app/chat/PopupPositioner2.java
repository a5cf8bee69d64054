/*
 * Computes a popup position from anchor bounds, window size, layout direction and popup size. Each
 * size arrives packed, with the width in the high 32 bits and the height in the low 32 bits.
 */
package app.chat;

import helpers.AppUtils;
import app.util.Equality;

public final class PopupPositioner2 implements k4.e0 {
    public final int verticalOffset;

    public PopupPositioner2(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public long m(h4.k rect, long windowSize, h4.m_2 layoutDirection, long popupSize) {
        Equality.checkParameter("anchorBounds", rect);
        Equality.checkParameter("layoutDirection", layoutDirection);
        int popupWidth = (int) (popupSize >> 32);
        // Under Ltr, x is rect.c minus the popup width; otherwise it is rect.a.
        int x = layoutDirection == h4.m_2.Ltr ? rect.c - popupWidth : rect.a;
        // A window width of 1000 and a popup width of 200 give a maxX of 800; a popup wider than
        // the window gives 0.
        int maxX = Math.max(0, ((int) (windowSize >> 32)) - popupWidth);
        int popupHeight = (int) (popupSize & 4294967295L);
        int y = rect.d + this.verticalOffset;
        int maxY = Math.max(0, ((int) (windowSize & 4294967295L)) - popupHeight);
        // Only the upper bound is applied to y; for example, a maxY of 500 turns 550 into 500.
        int clampedY = y > maxY ? maxY : y;
        // x goes into the high 32 bits, y into the low 32 bits
        return ((long) AppUtils.clampInt(x, 0, maxX) << 32) | (clampedY & 4294967295L);
    }
}
