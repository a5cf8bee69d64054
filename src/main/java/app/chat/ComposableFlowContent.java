/*
 * Supplies the content of a flow-row title block, and kind chooses its role. Kind 0 receives a
 * modifier and works out its change bits. It then passes a new instance of this class to w0.b_2.a
 * as the content lambda, with 6-unit spacing. That instance has the same fields and kind 1. Kind 1
 * receives the FlowRow scope and draws the title. It then draws an optional subtitle and an
 * optional footer through ChatViewKt.renderLabel. Both roles return s6.o_2.a.
 */
package app.chat;

public final class ComposableFlowContent implements g7.f_2 {
    public final app.icons.ColorScheme state;
    public final String title;
    public final String subtitle;
    public final boolean loading;
    public final String footer;
    // 0 lays the content out in a FlowRow, any other value draws the content itself
    public final int kind;

    public ComposableFlowContent(app.icons.ColorScheme state, String title, String subtitle, boolean loading, String footer, int kind) {
        this.kind = kind;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.loading = loading;
        this.footer = footer;
    }

    @Override // g7.f_2
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                k2.q_2 modifiers = (k2.q_2) receiver;
                t1.e0 composer = (t1.e0) composerArg;
                int $dirty = (Integer) changedArg;
                h7.k.f("at", modifiers);
                int dirty = $dirty;
                // When the incoming bits under mask 6 are clear, the modifier's bits are set here:
                // 4 if composer.f(modifiers) returns true, otherwise 2. Example: $dirty 0 with f
                // returning false gives dirty 2.
                if ((dirty & 6) == 0) {
                    dirty |= composer.f(modifiers) ? 4 : 2;
                }
                // The second argument is false only when dirty & 19 equals 18, as with dirty 18 or
                // 19. With dirty 2, 2 & 19 is 2, so the argument is true.
                if (composer.O(dirty & 1, (dirty & 19) != 18)) {
                    w0.f_2 arrangement = w0.h_2.g((float) 6);
                    // The last argument keeps the modifier's bits from this call (dirty & 14) and
                    // merges them with the constant 0x180030.
                    w0.b_2.a(modifiers, arrangement, null, null, 0, 0,
                            e2.m_2.d(178848644,
                                    new ComposableFlowContent(this.state, this.title, this.subtitle,
                                            this.loading, this.footer, 1),
                                    composer),
                            composer, (dirty & 14) | 0x180030);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            }
            default: {
                w0.j0_2 flowRowScope = (w0.j0_2) receiver;
                t1.e0 composer = (t1.e0) composerArg;
                int $dirty = (Integer) changedArg;
                h7.k.f("$this$FlowRow", flowRowScope);
                if (composer.O($dirty & 1, ($dirty & 17) != 16)) {
                    app.icons.ColorScheme cs = this.state;
                    long color = cs.titleText;
                    long lineHeight = q8.b_2.x(14);
                    long letterSpacing = ChatViewKt.subtitleFontSize;
                    long j = 0;
                    // The title uses the titleText color and z3.k.g, as the subtitle does below.
                    // The footer uses bodyText and z3.k.f.
                    q1.z3_2.b(this.title, null, color, lineHeight, z3.k.g,
                            null, j, null, letterSpacing, 0, false, 0, 0,
                            null, null, composer, 1597440, 48, 260010);

                    String str = this.subtitle;
                    boolean isLoading = this.loading;
                    // Both branches call composer.W, each with its own number, so the p(false)
                    // after the if follows a W call either way. The footer block below repeats
                    // this pattern.
                    if (str != null) {
                        composer.W(74859890);
                        ChatViewKt.renderLabel(str, cs.titleText, isLoading, z3.k.g, composer, 3072);
                    } else {
                        composer.W(-1974266498);
                    }
                    composer.p(false);

                    String toneText = this.footer;
                    if (toneText != null) {
                        composer.W(74865923);
                        // The loading flag reaches the footer only when there is no subtitle, so
                        // at most one label gets it as true. Example: loading true with subtitle
                        // null passes true to the footer. With a subtitle present, the footer gets
                        // false.
                        ChatViewKt.renderLabel(toneText, cs.bodyText, isLoading && str == null,
                                z3.k.f, composer, 3072);
                    } else {
                        composer.W(-1974063138);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            }
        }
    }
}
