package a4;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

/** Stand-in (renderer): PasswordVisualTransformation under its Java name: the field masks its text. */
public final class y_2 extends PasswordVisualTransformation implements p0_2 {
}
