/*
 * Supplies a button's content slot as a Function3 of scope, composer and change flags. Both kinds
 * check the scope and forward to the captured content, differing only in the label used for the
 * check: $this$OutlinedButton for kind 0 and $this$Button otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function3 {
    public final int kind;
    public final e2.g_2 content;

    public ButtonContent(
            e2.g_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                w0.k1_2 scope = (w0.k1_2) scopeArg;
                t1.e0 composer = (t1.e0) composerArg;
                int changed = (Integer) changedArg;
                h7.k.f("$this$OutlinedButton", scope);
                // O receives bit 0 of changed and whether the 0x11 bits differ from 16, so changed
                // 0x11 gives false and changed 1 gives true. When O returns false, R is called and
                // the content is not invoked.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    this.content.invoke(composer, (Integer) 6);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                w0.k1_2 scope = (w0.k1_2) scopeArg;
                t1.e0 composer = (t1.e0) composerArg;
                int changed = (Integer) changedArg;
                h7.k.f("$this$Button", scope);
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    this.content.invoke(composer, (Integer) 6);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
