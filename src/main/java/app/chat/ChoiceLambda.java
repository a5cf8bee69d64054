/*
 * Adapts the table-content renderer to the two-argument invoke. It carries the table, its content
 * body and a flag value to replay on each call.
 */
package app.chat;

import app.compose.ComposeRemember;
import functions.Body;
import app.util.Invokable;

public final class ChoiceLambda implements Invokable {
    public final Body content;
    public final int index;
    public final MdTable owner;
    public final int kind;

    public ChoiceLambda(MdTable owner, Body content, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every kind makes the same renderTableContent call, and the incoming changed argument is
        // not read. index | 1 sets bit 0 of the flags; for example, index 4 passes
        // changedFlags(5).
        switch (kind) {
            case 0:
                TableRenderer.renderTableContent(owner, content, (runtime.UiComposer) composer, ComposeRemember.changedFlags(index | 1));
                return s6.o_2.a;
            case 1:
                TableRenderer.renderTableContent(owner, content, (runtime.UiComposer) composer, ComposeRemember.changedFlags(index | 1));
                return s6.o_2.a;
            default:
                TableRenderer.renderTableContent(owner, content, (runtime.UiComposer) composer, ComposeRemember.changedFlags(index | 1));
                return s6.o_2.a;
        }
    }
}
