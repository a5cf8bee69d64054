package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;

/**
 * Restart lambdas of TableRenderer.renderTableContent, one per exit (kinds 0: no columns, 1: stacked cards,
 * 2: fixed columns); each recomposes it with the arguments it was called with.
 */
public final class TableContentLambda implements Function2 {
    public final MdTable table;
    public final functions.Body body;
    public final int changed;
    public final int kind;

    public TableContentLambda(MdTable table, functions.Body body, int changed, int kind) {
        this.table = table;
        this.body = body;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind < 0 || kind > 2) {
            throw new IllegalStateException("no restart lambda of kind " + kind);
        }
        TableRenderer.renderTableContent(table, body, (UiComposer) composer, t1.p_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
