/*
 * Keeps the two lists, the body and the flags of one TableRenderer.renderRowCells call, and invoke
 * replays that call on the composer it receives; only kind 10 is served, and any other kind throws
 * IllegalStateException.
 */
package shared;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;

/** Restart lambdas under one merged name, chosen by kind: 10 recomposes app.chat.TableRenderer.renderRowCells. */
public final class SharedLambda implements Function2 {
    public final List left;
    public final List right;
    public final functions.Body body;
    public final int changed;
    public final int kind;

    public SharedLambda(List left, List right, functions.Body body, int changed, int kind) {
        this.left = left;
        this.right = right;
        this.body = body;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind != 10) {
            throw new IllegalStateException("no restart lambda of kind " + kind);
        }
        // The stored flags go in with bit 0 set (changed | 1), so 6 becomes 7.
        app.chat.TableRenderer.renderRowCells(left, right, body, (UiComposer) composer, t1.p_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
