package z3;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in (renderer): FontFamily under its Java name; c is the default family. */
public final class r_2 extends FontFamily {
    public static final r_2 c = (r_2) FontFamily.Companion.getDefault();

    public r_2(String name) {
        super(name);
    }
}
