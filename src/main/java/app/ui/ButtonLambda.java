/*
 * Callable that renders one fixed text string in one of five ways, chosen by caseIndex at
 * construction, each time e is invoked with a t1.e0 in p1 and an Integer flag word in p2. Cases 0,
 * 1 and 3 draw only when composer.O returns true for the flags and call R otherwise. Cases 2 and 4
 * delegate unconditionally with t1.p_2.A(1). Every branch returns s6.o_2.a.
 */
package app.ui;

import app.chat.ChatViewKt;
import app.chat.util.ChatStateUtils;

public final class ButtonLambda implements g7.e_2 {
    public final int caseIndex;
    public final String text;

    /**
     * The leading int is ignored, so this overload yields the same object as the two-argument
     * constructor.
     */
    public ButtonLambda(int unused, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    public ButtonLambda(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        // Any caseIndex other than 0 to 3 falls to the default branch, so 4 and -1 both render
        // through ChatViewKt.renderSectionTitle.
        switch (caseIndex) {
            case 0:
                t1.e0 composer = (t1.e0) p1;
                // O receives the flag's low bit and whether its low two bits differ from 2; p2 = 2
                // passes (0, false), while p2 = 3 passes (1, true).
                if (composer.O(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
                    // Case 0 passes the packed 18 with style z3.k.h. Case 1 instead passes a
                    // packed 16 with no style, plus a packed 24 further along the argument list.
                    long textSize = ChatStateUtils.packIntAsFloat(18);
                    z3.k style = z3.k.h;
                    q1.z3_2.b(text, null, 0L, textSize, style, null, 0L, null, 0L, 0, false, 0, 0, null, null, (t1.e0) p1, 1597440, 0, 262062);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            case 1:
                t1.e0 composer2 = (t1.e0) p1;
                if (composer2.O(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
                    long textSize2 = ChatStateUtils.packIntAsFloat(16);
                    long spacing = ChatStateUtils.packIntAsFloat(24);
                    q1.z3_2.b(text, null, 0L, textSize2, null, null, 0L, null, spacing, 0, false, 0, 0, null, null, (t1.e0) p1, 24576, 48, 260078);
                } else {
                    composer2.R();
                }
                return s6.o_2.a;
            case 2:
                ((Integer) p2).intValue();
                // Case 2 differs from case 3 in skipping the O check and passing t1.p_2.A(1)
                // instead of 0.
                ComposeWidgets.uppercaseText(text, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 3:
                t1.e0 composer3 = (t1.e0) p1;
                if (composer3.O(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
                    ComposeWidgets.uppercaseText(text, (t1.e0) p1, 0);
                } else {
                    composer3.R();
                }
                return s6.o_2.a;
            default:
                ((Integer) p2).intValue();
                ChatViewKt.renderSectionTitle(text, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
        }
    }
}
