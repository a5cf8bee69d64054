package i2;

/**
 * The text field's onValueChange in {@link app.chat.ModalSheetBody} (kind 1, the only kind the app
 * builds): the input takes the new text, cut to the sheet's maximum length.
 */
public final class q_2 implements g7.c_2 {

    public final int limit;
    public final int kind;
    public final t1.v0_2 input;

    public q_2(int limit, int kind, t1.v0_2 input) {
        this.limit = limit;
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object g(Object obj) {
        String value = (String) obj;
        input.setValue(value.length() > limit ? value.substring(0, limit) : value);
        return s6.o_2.a;
    }
}
