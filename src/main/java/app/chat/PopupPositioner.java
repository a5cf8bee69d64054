/*
 * Computes a popup position from the anchor bounds, window size and popup size. Each long is
 * packed with the horizontal value in the high 32 bits and the vertical value in the low 32.
 */
package app.chat;

/**
 * Places a popup above its anchor, aligned to the anchor's start edge and kept inside the window.
 */
public final class PopupPositioner implements k4.e0 {
    public final int gap;

    public PopupPositioner(int gap) {
        this.gap = gap;
    }

    public final long m(h4.k anchorBounds, long windowSize, h4.m_2 layoutDirection, long popupContentSize) {
        h7.k.f("anchorBounds", anchorBounds);
        h7.k.f("layoutDirection", layoutDirection);
        // For Ltr, x is anchorBounds.a. Otherwise it is anchorBounds.c minus the popup width.
        int x = layoutDirection == h4.m_2.Ltr ? anchorBounds.a : anchorBounds.c - ((int) (popupContentSize >> 32));
        int popupWidth = (int) (popupContentSize >> 32);
        int windowWidth = (int) (windowSize >> 32);
        int windowWidth2 = windowWidth - popupWidth;
        if (windowWidth2 < 0) {
            windowWidth2 = 0;
        }
        // x goes to i8.l_2.F with the bounds 0 and window width minus popup width, that upper
        // bound floored at 0. Example: window 1000 and popup 300 give 700.
        int resolvedX = i8.l_2.F(x, 0, windowWidth2);
        int resolvedY = anchorBounds.b - this.gap;
        // y is anchorBounds.b minus gap minus popup height, floored at 0. Example: b 500, gap 8
        // and height 200 give 292.
        int resolvedY2 = resolvedY - ((int) (popupContentSize & 4294967295L));
        if (resolvedY2 < 0) {
            resolvedY2 = 0;
        }
        long packed = ((long) resolvedX << 32) | (((long) resolvedY2) & 4294967295L);
        return packed;
    }
}
