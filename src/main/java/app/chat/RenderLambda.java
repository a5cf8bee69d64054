/*
 * Callback that captures one button's arguments and, when e is invoked with a composer, renders
 * DictationComposer.ActionButton with them and returns o_2.a.
 */
package app.chat;

import g7.a_2;
import g7.e_2;
import s6.o_2;
import t1.e0;
import t1.p_2;
import x2.f_2;

public final class RenderLambda implements e_2 {
    public final f_2 scope;
    public final String label;
    public final long startMs;
    public final long endMs;
    public final boolean expanded;
    public final boolean selected;
    public final a_2 onAction;
    public final int width;
    public final int height;

    public RenderLambda(f_2 scope, String label, long startMs, long endMs, boolean expanded,
            boolean selected, a_2 onAction, int width, int height) {
        this.scope = scope;
        this.label = label;
        this.startMs = startMs;
        this.endMs = endMs;
        this.expanded = expanded;
        this.selected = selected;
        this.onAction = onAction;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        e0 cmp = (e0) composer;
        ((Integer) changed).getClass();
        // The captured width is ORed with 1, so its low bit is always set, and passed through
        // p_2.A before the call; height goes in unchanged as the last argument.
        int i = p_2.A(width | 1);
        DictationComposer.ActionButton(scope, label, startMs, endMs, expanded, selected, onAction, cmp, i, height);
        return o_2.a;
    }
}
