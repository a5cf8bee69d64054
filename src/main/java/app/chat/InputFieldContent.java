/*
 * Captures the ten arguments of ChatViewKt.renderTaskRow and, on each invoke, calls it with them
 * unchanged, together with the composer from the first argument and t1.p_2.A(1) as the changed
 * value. The second argument must be an Integer, or the cast throws a ClassCastException.
 */
package app.chat;

import app.chat.format.Mark;
import app.chat.format.StepState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link ChatViewKt#renderTaskRow}. */
public final class InputFieldContent implements Function2 {
    public final String label;
    public final String value;
    public final String placeholder;
    public final String helper;
    public final boolean enabled;
    public final StepState colors;
    public final Mark shape;
    public final String errorText;
    public final boolean readOnly;
    public final Function0 onClick;

    public InputFieldContent(String label, String value, String placeholder, String helper, boolean enabled,
        StepState colors, Mark shape, String errorText, boolean readOnly, Function0 onClick,
        int count) {
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
        this.helper = helper;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.errorText = errorText;
        this.readOnly = readOnly;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object active, Object activeElement) {
        t1.e0 composer = (t1.e0)active;
        ((Integer)activeElement).getClass();

        // A is always given the constant 1; unlike TextRowContent, no captured field feeds into
        // it.
        int _Composable = t1.p_2.A(1);

        ChatViewKt.renderTaskRow(label, value, placeholder, helper, enabled, colors, shape, errorText, readOnly, onClick, composer, _Composable);

        return Unit.INSTANCE;
    }
}
