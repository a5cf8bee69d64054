/*
 * Builds the frame that goes around inner content passed in on each call to d. The modifier chain
 * is sized, clipped to ComposeWidgets.radius8, filled with colors.surfaceRaised, bordered by
 * isError, and padded. A layout node then gets the optional placeholder text and, after it, the
 * inner content. The four fields are fixed at construction and only read here.
 */
package app.ui;

/** Text field decoration: a bordered box that shows the placeholder while the value is empty. */
public final class InputHintLambda implements g7.f_2 {
    public final app.icons.ColorScheme colors;
    public final boolean isError;
    public final String value;
    public final String placeholder;

    public InputHintLambda(app.icons.ColorScheme colors, boolean isError, String value, String placeholder) {
        this.colors = colors;
        this.isError = isError;
        this.value = value;
        this.placeholder = placeholder;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        g7.e_2 invokable = (g7.e_2) obj;
        t1.e0 composer = (t1.e0) obj2;
        int flags = (Integer) obj3;
        h7.k.f("inner", invokable);
        // The low bits of flags describe the inner argument. When bits 2 and 4 are both clear, bit
        // 4 is set if composer.h(invokable) returns true, otherwise bit 2.
        if ((flags & 6) == 0) {
            flags |= composer.h(invokable) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly 18. For example,
        // flags 18 gives (18 & 19) == 18 and so false, while flags 20 gives 16 and so true. When O
        // refuses, composer.R() is the only call.
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            k2.q_2 sized = w0.n1_2.d(w0.n1_2.a, 52, 0.0f, 2);
            c1.d_2 shape = ComposeWidgets.radius8;
            k2.q_2 clipped = o2.g_2.a(sized, shape);
            app.icons.ColorScheme colorScheme = this.colors;
            k2.q_2 filled = q0.o_2.d(clipped, colorScheme.surfaceRaised, r2.a0_2.b);
            boolean error = this.isError;
            // In the error state the border is 2 wide in the error text colour, otherwise 1 wide in the border colour.
            k2.q_2 bordered = q0.o_2.e(filled, error ? (float) 2 : 1, error ? colorScheme.errorText : colorScheme.border, shape);
            k2.q_2 padded = w0.b_2.t(bordered, 16, 0);
            i3.p0_2 measurePolicy = w0.n_2.d(k2.b_2.g, false);
            int compoundKey = Long.hashCode(composer.T);
            t1.i1_2 locals = composer.l();
            k2.q_2 materialized = k2.a_2.c(padded, composer);
            k3.e_2 applier = k3.f_2.b;
            // The node sequence is Z, then k or j0 chosen by composer.S, then the five t1.p_2
            // calls for measure policy, locals, compound key and modifier. The same order appears
            // in MessageListLambda.
            composer.Z();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.j0();
            }
            t1.p_2.y(k3.f_2.f, measurePolicy, composer);
            t1.p_2.y(k3.f_2.e, locals, composer);
            Integer key = Integer.valueOf(compoundKey);
            t1.p_2.y(k3.f_2.g, key, composer);
            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, materialized, composer);
            String str = this.placeholder;
            // Both conditions are needed, so a null placeholder leaves an empty field blank. Each
            // branch calls W with its own constant key, and the shared p(false) follows either
            // one.
            if (this.value.length() == 0 && str != null) {
                composer.W(-710180721);
                q1.z3_2.b(str, null, colorScheme.textMuted, q8.b_2.x(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            } else {
                composer.W(-540713014);
            }
            composer.p(false);
            // Only bits 2, 4 and 8 of flags (mask 14) reach the inner content; for example, flags
            // 23 passes 6.
            invokable.e(composer, flags & 14);
            composer.p(true);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
