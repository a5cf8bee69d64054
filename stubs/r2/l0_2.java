package r2;

import androidx.compose.ui.graphics.Shape;

/** Stand-in (renderer): Shape under its Java name. */
public interface l0_2 extends Shape {
}
