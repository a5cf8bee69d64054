package l2;

import androidx.compose.ui.autofill.ContentType;

/** Stand-in (renderer): autofill ContentType under its Java name. */
public final class p_2 extends ContentType {
    public p_2(String hint) {
        super(hint);
    }
}
