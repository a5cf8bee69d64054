package l2;

/** Stand-in (renderer): autofill ContentType constants under their Java name: b Password. */
public final class o_2 {
    private o_2() {
    }

    public static final p_2 b = (p_2) androidx.compose.ui.autofill.ContentType.Companion.getPassword();
}
