package d1;

/**
 * Stand-in (renderer, compile-level): the text field state's value-change callback under its Java name (a Function1
 * of the new value) that hands the value on to the field's onValueChange when it changed. Only R8-merged slices (the
 * command handler, app.auth.CommandHandler) call it.
 */
public class n0_2 implements g7.c_2 {
    public final g7.c_2 onValueChange;
    private Object last;

    public n0_2(g7.c_2 onValueChange) {
        this.onValueChange = onValueChange;
    }

    @Override
    public Object g(Object value) {
        if (value != last) {
            last = value;
            onValueChange.g(value);
        }
        return s6.o_2.a;
    }
}
