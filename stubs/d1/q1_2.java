package d1;

/**
 * Stand-in (renderer, compile-level): foundation's LegacyTextFieldState under its Java name: a the text delegate,
 * d() the layout result; d the edit processor, e the input session, v the value-change callback, s and t whether the
 * selection's start and end handles show. The view renderer's BasicTextField is an EditText, so none is made; only R8-merged slices
 * read it.
 */
public class q1_2 {
    public androidx.compose.foundation.text.TextDelegate a;
    public Object d;
    public a4.l0_2 e;
    public n0_2 v;
    public t1.e1_2 s;
    public t1.e1_2 t;
    private a3_2 layoutResult;

    public a3_2 d() {
        return layoutResult;
    }
}
