package d1;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;

/** Stand-in (renderer): KeyboardOptions under its Java name; e is KeyboardOptions.Default. */
public final class p1_2 extends KeyboardOptions {
    public static final p1_2 e = (p1_2) KeyboardOptions.Companion.getDefault();

    public p1_2(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction) {
        super(capitalization, autoCorrectEnabled, keyboardType, imeAction);
    }
}
