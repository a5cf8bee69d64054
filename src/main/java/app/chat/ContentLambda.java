/*
 * Defers one of four rendering calls until invoke supplies the composer. Kinds 0 to 2 draw the
 * header, the aligned rows or the whole table of an MdTable, and kind 3 shows a box with a
 * modifier around composable content. Each branch casts owner and content back to the type its
 * constructor stored.
 */
package app.chat;

import app.compose.ComposeRemember;
import app.ui.ComposableContent;
import ui.Modifier2;
import app.util.Body;
import app.util.Invokable;

public final class ContentLambda implements Invokable {
    public final Object owner;
    public final int index;
    public final s6.c_2 content;
    public final int modifier;
    public final int kind;

    /**
     * This constructor always yields kind 3. flags lands in modifier and defaults lands in index,
     * so the default branch reads them back in those swapped roles.
     */
    public ContentLambda(Modifier2 uiModifier, e2.g_2 composableContent, int flags, int defaults) {
        this.kind = 3;
        this.owner = uiModifier;
        this.modifier = flags;
        this.content = composableContent;
        this.index = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // The stored modifier int is passed through unchanged, and the changed flags come
                // from index with bit 0 set.
                TableRenderer.renderHeader((MdTable) owner, modifier, (Body) content, (runtime.UiComposer) composer, ComposeRemember.changedFlags(index | 1));
                return s6.o_2.a;
            case 1:
                TableRenderer.renderAlignedRows((MdTable) owner, modifier, (Body) content, (runtime.UiComposer) composer, ComposeRemember.changedFlags(index | 1));
                return s6.o_2.a;
            case 2:
                TableRenderer.renderTable((MdTable) owner, modifier, (Body) content, (runtime.UiComposer) composer, ComposeRemember.changedFlags(index | 1));
                return s6.o_2.a;
            default:
                // Here modifier supplies the changed flags, and index is passed as the last
                // argument.
                OverlayScreensKt.showBox((k2.q_2) owner, (e2.g_2) content, (t1.e0) composer, ComposeRemember.changedFlags(modifier | 1), index);
                return s6.o_2.a;
        }
    }

    public ContentLambda(MdTable mdTable, int modifier, Body body, int index, int kind) {
        this.kind = kind;
        this.owner = mdTable;
        this.modifier = modifier;
        this.content = body;
        this.index = index;
    }
}
