package a4;

import androidx.compose.ui.text.input.VisualTransformation;

/** Stand-in (renderer): VisualTransformation under its Java name. */
public interface p0_2 extends VisualTransformation {
}
