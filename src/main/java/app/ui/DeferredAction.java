/*
 * Captures the arguments of one of two composable calls so they can run later with a composer, and
 * kind chooses which one. Kind 0 calls ComposeWidgets.SettingsItem and kind 1 calls d3_2.h. Both
 * constructors store their arguments in the same shared Object fields, so each field's type
 * depends on kind, and e() casts the fields back to match.
 */
package app.ui;

import e2.g_2;
import g7.a_2;
import g7.e_2;
import k2.q_2;
import q1.d3_2;
import q1.t_2;
import r2.l0_2;
import s6.Unit;
import t1.e0;
import t1.p_2;
import w0.e1_2;
import x2.f_2;

public final class DeferredAction implements e_2 {
    public final int kind;

    public final Object state;
    public final Object callbacks;
    public final boolean enabled;
    public final Object scope;

    public final Object config;

    public final a_2 modifier;
    public final Object owner;

    public final int changed;
    public final int defaultsMask;

    /**
     * For kind 0, title goes to state, subtitle to owner, description to config, onClick to
     * callbacks and settings to scope.
     */
    public DeferredAction(String title, String subtitle, String description, boolean enabled, e_2 onClick, f_2 settings, a_2 modifier, int changed, int defaultsMask) {
        this.kind = 0;

        this.state = title;
        this.owner = subtitle;
        this.config = description;
        this.enabled = enabled;
        this.callbacks = onClick;
        this.scope = settings;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Kind 1 reuses the same fields with other types: childModifier in state, state in owner,
     * mouseRegion in config, posState in callbacks and child in scope.
     */
    public DeferredAction(a_2 args, q_2 childModifier, boolean isActive, l0_2 state, t_2 mouseRegion, e1_2 posState, g_2 child, int changed, int defaultsMask) {
        this.kind = 1;
        this.modifier = args;
        this.state = childModifier;
        this.enabled = isActive;
        this.owner = state;
        this.config = mouseRegion;
        this.callbacks = posState;
        this.scope = child;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        e0 composer = (e0) arg1;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored changed flags before p_2.A converts them, and both
                // branches do the same. The second argument of e is not read.
                Integer changedInt = this.changed | 1;
                int changedFlags = p_2.A(changedInt.intValue());
                ComposeWidgets.SettingsItem((String) this.state, (String) this.owner, (String) this.config, this.enabled, (e_2) this.callbacks, (f_2) this.scope, this.modifier, composer, changedFlags, this.defaultsMask);
                break;

            default:
                changedInt = this.changed | 1;
                changedFlags = p_2.A(changedInt.intValue());
                d3_2.h(this.modifier, (q_2) this.state, this.enabled, (l0_2) this.owner, (t_2) this.config, (e1_2) this.callbacks, (g_2) this.scope, composer, changedFlags, this.defaultsMask);
                break;
        }

        return Unit.a;
    }
}
