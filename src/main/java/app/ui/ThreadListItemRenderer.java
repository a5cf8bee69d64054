/*
 * Passes row index of items to ScreensKt.showThreadRow, with a row color from the ColorScheme and
 * a click action built from onThreadClick. The two kinds run the same steps. They differ only in
 * the color (surface or surfaceMuted), the number given to c.W, the NavigateAction kind (0 or 1)
 * and the last two numbers passed to showThreadRow.
 */
package app.ui;

import app.icons.ColorScheme;
import java.util.List;

public final class ThreadListItemRenderer implements g7.g_2 {
    public final int kind;
    public final List items;
    public final ColorScheme colorScheme;
    public final g7.c_2 onThreadClick;

    public ThreadListItemRenderer(List items, ColorScheme colorScheme, g7.c_2 onThreadClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.colorScheme = colorScheme;
        this.onThreadClick = onThreadClick;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                y0.c_2 scope = (y0.c_2) p1;
                int index = ((Number) p2).intValue();
                t1.e0 c = (t1.e0) p3;
                int changed = ((Number) p4).intValue();
                int flags;
                // When changed has neither bit of 6 set, 4 or 2 is added depending on c.f(scope);
                // in the same way, 0x20 or 0x10 is added depending on c.d(index) when no bit of
                // 0x30 is set.
                if ((changed & 6) == 0) {
                    flags = (c.f(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= c.d(index) ? 0x20 : 0x10;
                }
                // For example, changed 0 with both checks false gives flags 0x12; 0x12 & 0x93 is
                // 0x12, not 0x92, so the second argument is true.
                if (c.O(flags & 1, (flags & 0x93) != 0x92)) {
                    // index must be within items, or get throws IndexOutOfBoundsException.
                    ThreadItem item = (ThreadItem) items.get(index);
                    c.W(732174240);
                    long color = colorScheme.surface;
                    g7.c_2 onThreadClick = this.onThreadClick;
                    boolean invalid = c.f(onThreadClick) | c.h(item);
                    Object onClick = c.L();
                    // A new NavigateAction is built and stored through c.g0 only when c.f or c.h
                    // returns true or c.L returned t1.j_2.a; otherwise the value from c.L is
                    // reused.
                    if (invalid || onClick == t1.j_2.a) {
                        onClick = new NavigateAction(onThreadClick, item, 0);
                        c.g0(onClick);
                    }
                    ScreensKt.showThreadRow(item, color, false, (kotlin.jvm.functions.Function0) onClick, c, 0, 4);
                    c.p(false);
                } else {
                    c.R();
                }
                return s6.o_2.a;
            }
            default: {
                y0.c_2 scope = (y0.c_2) p1;
                int index = ((Number) p2).intValue();
                t1.e0 c = (t1.e0) p3;
                int changed = ((Number) p4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (c.f(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= c.d(index) ? 0x20 : 0x10;
                }
                if (c.O(flags & 1, (flags & 0x93) != 0x92)) {
                    ThreadItem item = (ThreadItem) items.get(index);
                    c.W(1490726602);
                    long color = colorScheme.surfaceMuted;
                    g7.c_2 onThreadClick = this.onThreadClick;
                    boolean invalid = c.f(onThreadClick) | c.h(item);
                    Object onClick = c.L();
                    if (invalid || onClick == t1.j_2.a) {
                        onClick = new NavigateAction(onThreadClick, item, 1);
                        c.g0(onClick);
                    }
                    ScreensKt.showThreadRow(item, color, false, (kotlin.jvm.functions.Function0) onClick, c, 0x180, 0);
                    c.p(false);
                } else {
                    c.R();
                }
                return s6.o_2.a;
            }
        }
    }
}
