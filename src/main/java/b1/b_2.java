package b1;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;

/**
 * An R8 lambda group of one-argument lambdas without captures (library and app lambdas), by kind: 0 the
 * selectableGroup() semantics, 10 the restore of a text field's scroll position (app.account.ScrollState) from
 * [offset, vertical], 14, 15, 18 and 23 the heading() semantics of a title, 16 the polite live region of a
 * caption, 17 LinearProgressIndicator's stop indicator (the view renderer draws none).
 */
public final class b_2 implements g7.c_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object p1) {
        switch (kind) {
            case 0:
                ((SemanticsPropertyReceiver) p1).set(androidx.compose.ui.semantics.SemanticsProperties.SelectableGroup,
                        kotlin.Unit.INSTANCE);
                return s6.o_2.a;
            case 10: {
                List saved = (List) p1;
                s0.g2_2 orientation = (Boolean) saved.get(1) ? s0.g2_2.Vertical : s0.g2_2.Horizontal;
                return new app.account.ScrollState(orientation, ((Number) saved.get(0)).floatValue());
            }
            case 14:
            case 15:
            case 18:
            case 23:
                SemanticsKt.heading((SemanticsPropertyReceiver) p1);
                return s6.o_2.a;
            case 16:
                ((SemanticsPropertyReceiver) p1).set(androidx.compose.ui.semantics.SemanticsProperties.LiveRegion, 0);
                return s6.o_2.a;
            case 17:
                return s6.o_2.a;
            default:
                throw new IllegalArgumentException("lambda kind " + kind);
        }
    }
}
