package d1;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;

/** Stand-in (renderer): KeyboardOptions under its Java name; e is KeyboardOptions.Default. */
public final class p1_2 extends KeyboardOptions {
    /** Capitalization None (0), no auto-correct choice, keyboard Text (1), IME action Default (1). */
    public static final p1_2 e = new p1_2(0, null, 1, 1);

    public p1_2(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction) {
        super(capitalization, autoCorrectEnabled, keyboardType, imeAction);
    }
}
