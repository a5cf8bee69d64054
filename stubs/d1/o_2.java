package d1;

/**
 * Stand-in (renderer, compile-level): a lambda group of foundation's text field under its Java name. Kind 12 is the
 * TextFieldSelectionManager's handler for a text-classification item (it runs the item in the manager's scope). Only
 * R8-merged slices (app.ui.ScreenLambda kind 18) make it; the view renderer's EditText brings the platform's menu.
 */
public final class o_2 implements g7.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public o_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object g(Object item) {
        throw new UnsupportedOperationException("the platform's text views run their own menu items");
    }
}
