package d1;

/**
 * Stand-in (renderer, compile-level): foundation's LegacyTextFieldState under its Java name: a the text delegate,
 * d() the layout result. The view renderer's BasicTextField is an EditText, so none is made; only R8-merged slices
 * read it.
 */
public class q1_2 {
    public androidx.compose.foundation.text.TextDelegate a;
    private a3_2 layoutResult;

    public a3_2 d() {
        return layoutResult;
    }
}
