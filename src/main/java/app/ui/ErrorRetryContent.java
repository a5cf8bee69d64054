/*
 * Calls one of two routines with colors from a ColorScheme. Kind 0 calls q1.d3_2.c with 12-unit
 * padding from w0.b_2.t and the divider color. Every other kind calls q1.z3_2.b with the retry
 * string, the text color and q8.b_2.x(14).
 */
package app.ui;

import ai.fenrazo.app.R;
import app.AppHelpers;
import app.icons.ColorScheme;

public final class ErrorRetryContent implements g7.f_2 {
    public final int kind;
    public final ColorScheme state;

    public ErrorRetryContent(ColorScheme s, int kind) {
        this.kind = kind;
        this.state = s;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        t1.e0 composer2;
        t1.e0 c2;
        switch (this.kind) {
            case 0x0: {
                c2 = (t1.e0) p2;
                int changed = ((Number) p3).intValue();
                // changed is p3 as an int, and the second argument is false only when its bits
                // 0x11 are exactly 0x10: changed 0x10 gives false and 0x11 gives true; when c2.O
                // returns false, c2.R is called instead.
                if (c2.O(1 & changed, (0x11 & changed) != 0x10)) {
                    float padding = 12;
                    q1.d3_2.c(w0.b_2.t(k2.n_2.a, padding, padding), 0.0F, this.state.divider, c2, 6, 2);
                } else {
                    c2.R();
                }
                return s6.o_2.a;
            }
        }
        composer2 = (t1.e0) p2;
        int changed = ((Number) p3).intValue();
        if (composer2.O(1 & changed, (0x11 & changed) != 0x10)) {
            q1.z3_2.b(AppHelpers.getStringRes(R.string.common_retry, composer2), null, this.state.text, q8.b_2.x(14), z3.k.h, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
        } else {
            composer2.R();
        }
        return s6.o_2.a;
    }
}
