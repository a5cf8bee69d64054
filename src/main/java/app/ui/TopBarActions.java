/*
 * Calls q1.y0_2.b once, choosing by kind an icon from SettingsFlows, a string resource, a size
 * through w0.n1_2.g and a ColorScheme color. Kind 0 is back with common_back and no size, 1 is
 * search sized 24, and 2 is copy sized 16. Kind 3 is close sized 22, 4 is backArrow sized 20 with
 * common_back, and 5 is more actions sized 20. Any kind outside 0 to 5 uses the same close icon as
 * kind 3.
 */
package app.ui;

import ai.fenrazo.app.R;
import app.AppHelpers;
import app.icons.ColorScheme;
import app.icons.SettingsFlows;

public final class TopBarActions implements g7.e_2 {
    public final int kind;
    public final ColorScheme state;

    public TopBarActions(ColorScheme s, int kind) {
        this.kind = kind;
        this.state = s;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        t1.e0 composer2;
        t1.e0 c;
        t1.e0 composer5;
        t1.e0 composer6;
        t1.e0 composer4;
        t1.e0 composer3;
        switch (this.kind) {
            case 0x0: {
                composer6 = (t1.e0) p1;
                int var4 = ((Number) p2).intValue();
                // The second argument is false only when the bits 0x3 of p2 are exactly 0x2, so 2
                // gives false while 0, 1 and 3 give true; when O returns false, R is called and
                // q1.y0_2.b is skipped.
                if (composer6.O(0x1 & var4, (var4 & 0x3) != 0x2)) {
                    // Unlike the other kinds, it passes null where they pass w0.n1_2.g(k2.n_2.a,
                    // size), and 0x0, 0x4 in place of 0x180, 0x0.
                    q1.y0_2.b((x2.f_2) SettingsFlows.backIcon.getValue(), AppHelpers.getStringRes(R.string.common_back, composer6), null, this.state.text, composer6, 0x0, 0x4);
                } else {
                    composer6.R();
                }
                return s6.o_2.a;
            }
            case 0x5: {
                composer4 = (t1.e0) p1;
                int changed = ((Number) p2).intValue();
                if (composer4.O(1 & changed, (0x3 & changed) != 0x2)) {
                    q1.y0_2.b((x2.f_2) SettingsFlows.moreIcon.getValue(), AppHelpers.getStringRes(R.string.common_moreActions, composer4), w0.n1_2.g(k2.n_2.a, 20), this.state.text, composer4, 0x180, 0x0);
                } else {
                    composer4.R();
                }
                return s6.o_2.a;
            }
            case 0x4: {
                composer2 = (t1.e0) p1;
                int var2 = ((Number) p2).intValue();
                if (composer2.O(0x1 & var2, (var2 & 0x3) != 0x2)) {
                    q1.y0_2.b((x2.f_2) SettingsFlows.backArrowIcon.getValue(), AppHelpers.getStringRes(R.string.common_back, composer2), w0.n1_2.g(k2.n_2.a, 20), this.state.text, composer2, 0x180, 0x0);
                } else {
                    composer2.R();
                }
                return s6.o_2.a;
            }
            case 0x3: {
                c = (t1.e0) p1;
                int var3 = ((Number) p2).intValue();
                if (c.O(0x1 & var3, (var3 & 0x3) != 0x2)) {
                    q1.y0_2.b((x2.f_2) SettingsFlows.closeIcon.getValue(), AppHelpers.getStringRes(R.string.common_close, c), w0.n1_2.g(k2.n_2.a, 22), this.state.text, c, 0x180, 0x0);
                } else {
                    c.R();
                }
                return s6.o_2.a;
            }
            case 0x1: {
                composer3 = (t1.e0) p1;
                int var5 = ((Number) p2).intValue();
                if (composer3.O(0x1 & var5, (var5 & 0x3) != 0x2)) {
                    q1.y0_2.b((x2.f_2) SettingsFlows.searchIcon.getValue(), AppHelpers.getStringRes(R.string.threads_search_label, composer3), w0.n1_2.g(k2.n_2.a, 24), this.state.text, composer3, 0x180, 0x0);
                } else {
                    composer3.R();
                }
                return s6.o_2.a;
            }
            case 0x2: {
                composer5 = (t1.e0) p1;
                int var6 = ((Number) p2).intValue();
                if (composer5.O(0x1 & var6, (var6 & 0x3) != 0x2)) {
                    // This is the only kind that uses state.textMuted; every other kind uses
                    // state.text.
                    q1.y0_2.b((x2.f_2) SettingsFlows.copyIcon.getValue(), AppHelpers.getStringRes(R.string.chat_codeCopy, composer5), w0.n1_2.g(k2.n_2.a, 16), this.state.textMuted, composer5, 0x180, 0x0);
                } else {
                    composer5.R();
                }
                return s6.o_2.a;
            }
        }
        // Reached for kinds outside 0 to 5, and it repeats kind 3 exactly.
        c = (t1.e0) p1;
        int var3 = ((Number) p2).intValue();
        if (c.O(0x1 & var3, (var3 & 0x3) != 0x2)) {
            q1.y0_2.b((x2.f_2) SettingsFlows.closeIcon.getValue(), AppHelpers.getStringRes(R.string.common_close, c), w0.n1_2.g(k2.n_2.a, 22), this.state.text, c, 0x180, 0x0);
        } else {
            c.R();
        }
        return s6.o_2.a;
    }
}
