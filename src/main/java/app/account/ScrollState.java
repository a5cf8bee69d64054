/*
 * Keeps a scroll offset along one orientation, together with the bounds last brought into view.
 * adjustScroll records the largest offset and the visible size and shifts startOffset only when
 * the new bounds differ from the stored ones. It then passes the offset through i8.l_2.E with 0
 * and that largest offset. defaultSpec is built once at class load from DispatchLambda case 0,
 * which saves startOffset and whether the orientation is Vertical.
 */
package app.account;

import app.auth.AuthManager;

public final class ScrollState {
    public final t1.e1_2 scrollable;
    public final t1.a1_2 startOffset;
    public final t1.a1_2 viewportSize;
    public q2.c_2 bounds;
    public long anchor;
    public final t1.b1_2 lastIndex;
    public static final AuthManager defaultSpec;

    static {
        // Pairs the save lambda (DispatchLambda case 0) with its counterpart.
        DispatchLambda save = new DispatchLambda(0, (byte) 0);
        b1.b_2 restore = new b1.b_2(10);
        e7.m_2 dispatcher = new e7.m_2(1, save);
        h7.w_2.b(1, restore);
        defaultSpec = new AuthManager(13, dispatcher, restore);
    }

    public ScrollState(s0.g2_2 orientation, float f) {
        this.startOffset = new t1.a1_2(f);
        this.viewportSize = new t1.a1_2(0.0F);
        this.lastIndex = new t1.b1_2(0);
        this.bounds = q2.c_2.e;
        this.anchor = v3.l0_2.b;
        t1.c_2 policy = t1.c_2.j;
        this.scrollable = new t1.e1_2(orientation, policy);
    }

    // Shifts the offset so the given bounds fall inside the visible range, then clamps it.
    public final void adjustScroll(s0.g2_2 orientation, q2.c_2 bounds, int visibleSize, int totalSize) {
        float maxOffset = totalSize - visibleSize;
        // viewportSize receives totalSize - visibleSize, so sizes 100 and 300 store 200, the same
        // bound used at the end.
        this.viewportSize.h(maxOffset);
        float start = bounds.a_3;
        float top = bounds.b;
        q2.c_2 previous = this.bounds;
        t1.a1_2 offsetState = this.startOffset;
        // Only a_3 and b are compared, so a change confined to c or d leaves the offset where it
        // is.
        if (start != previous.a_3 || top != previous.b) {
            boolean vertical = orientation == s0.g2_2.Vertical;
            if (vertical) {
                start = top;
            }
            float end;
            if (vertical) {
                end = bounds.d;
            } else {
                end = bounds.c;
            }
            float offset = offsetState.g();
            float size = visibleSize;
            float visibleEnd = offset + size;
            // Vertical example: with top 50, bottom 130, offset 0 and visibleSize 100, visibleEnd
            // is 100 and 130 > 100 moves the offset by 30; with top 10, bottom 30 and offset 40,
            // the second branch gives 10 - 40 = -30.
            float delta = end > visibleEnd || start < offset && end - start > size ? end - visibleEnd
                    : start < offset && end - start <= size ? start - offset : 0.0F;
            offsetState.h(offsetState.g() + delta);
            this.bounds = bounds;
        }
        offsetState.h(i8.l_2.E(offsetState.g(), 0.0F, maxOffset));
        this.lastIndex.h(visibleSize);
    }
}
