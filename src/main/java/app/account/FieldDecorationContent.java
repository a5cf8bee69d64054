/*
 * Composable content that holds every argument of a decorated text field. When it runs, it wraps
 * all of them except the decorator into a d1.j0_2 content lambda and passes that lambda to the
 * decorator. The composer decides from the changed bits whether the body runs or the group is
 * skipped.
 */
package app.account;

public final class FieldDecorationContent implements g7.e_2 {
    /**
     * Receives the wrapped field content as its first argument, together with the composer and
     * fixed flags.
     */
    public final g7.f_2 decorator;
    public final d1.q1_2 fieldState;
    public final v3.m0_2 style;
    public final int minLines;
    public final int maxLines;
    public final d1.w2_2 scrollPosition;
    public final a4.e0 value;
    public final a4.p0_2 transformation;
    public final k2.q_2 firstModifier;
    public final k2.q_2 secondModifier;
    public final k2.q_2 thirdModifier;
    public final k2.q_2 fourthModifier;
    public final a1.d_2 requester;
    public final o1.a2_2 selectionManager;
    public final boolean enabled;
    public final g7.c_2 callback;
    public final a4.w_2 mapping;
    public final h4.c_2 density;

    public FieldDecorationContent(g7.f_2 decorator, d1.q1_2 fieldState, v3.m0_2 style, int minLines, int maxLines,
            d1.w2_2 scrollPosition, a4.e0 value, a4.p0_2 transformation, k2.q_2 firstModifier,
            k2.q_2 secondModifier, k2.q_2 thirdModifier, k2.q_2 fourthModifier, a1.d_2 requester,
            o1.a2_2 selectionManager, boolean enabled, g7.c_2 callback, a4.w_2 mapping, h4.c_2 density) {
        this.decorator = decorator;
        this.fieldState = fieldState;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollPosition = scrollPosition;
        this.value = value;
        this.transformation = transformation;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.fourthModifier = fourthModifier;
        this.requester = requester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.callback = callback;
        this.mapping = mapping;
        this.density = density;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        int changed = (Integer) changedArg;
        // O is given bit 0 of changed and whether its low two bits differ from 2. For changed = 2
        // that second argument is false. When O returns false, R() skips the content.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The content lambda is created under a fixed key with the current composer. It
            // captures every field of this object except the decorator.
            e2.g_2 content = e2.m_2.d(-44346382, new d1.j0_2(fieldState, style, minLines, maxLines, scrollPosition,
                    value, transformation, firstModifier, secondModifier, thirdModifier, fourthModifier, requester,
                    selectionManager, enabled, callback, mapping, density), composer);
            // 6 is passed to the decorator as its changed flags.
            Integer flags = 6;
            decorator.d(content, composer, flags);
        } else {
            composer.R();
        }
        // Both paths return the shared unit value.
        return s6.o_2.a;
    }
}
