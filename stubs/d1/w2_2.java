package d1;

/**
 * Stand-in (renderer, compile-level): foundation's TextFieldScrollerPosition under its Java name. The view renderer's
 * EditText scrolls itself, so only R8-merged slices (app.account.FieldDecorationContent) name it.
 */
public class w2_2 {
}
