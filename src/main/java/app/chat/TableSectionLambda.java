/*
 * Holds the arguments of one TableRenderer section call so that the call can be repeated. invoke
 * takes a composer, ignores its second argument, and picks renderHeader, renderAlignedRows or
 * renderTable by kind. Each one gets the stored table, column count and body.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;

/**
 * Restart lambdas of TableRenderer's sections, chosen by kind: 0 renderHeader, 1 renderAlignedRows, 2 renderTable,
 * each recomposed with the arguments it was called with.
 */
public final class TableSectionLambda implements Function2 {
    public final MdTable table;
    public final int columnCount;
    public final functions.Body body;
    public final int changed;
    public final int kind;

    public TableSectionLambda(MdTable table, int columnCount, functions.Body body, int changed, int kind) {
        this.table = table;
        this.columnCount = columnCount;
        this.body = body;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Flags come only from the stored changed value with its lowest bit forced on; for
        // example, changed 4 is passed to t1.p_2.A as 5.
        int flags = t1.p_2.A(changed | 1);
        switch (kind) {
            case 0:
                TableRenderer.renderHeader(table, columnCount, body, (UiComposer) composer, flags);
                break;
            case 1:
                TableRenderer.renderAlignedRows(table, columnCount, body, (UiComposer) composer, flags);
                break;
            case 2:
                TableRenderer.renderTable(table, columnCount, body, (UiComposer) composer, flags);
                break;
            default:
                // Only kinds 0, 1 and 2 exist; any other kind throws here, after flags were
                // computed.
                throw new IllegalStateException("no restart lambda of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
