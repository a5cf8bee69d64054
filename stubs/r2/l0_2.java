package r2;

import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in (renderer): Shape under its Java name. createOutline (also a) is called only by R8-merged drawing slices
 * (ActionTask kind 21, a border's cache); the renderer reads a shape as its corner radius and draws no outlines.
 */
public interface l0_2 extends Shape {
    default graphics.ShapeData createOutline(long size, h4.m_2 layoutDirection, h4.c_2 density) {
        throw new UnsupportedOperationException("the view renderer draws no outlines");
    }

    default Object a(long size, h4.m_2 layoutDirection, h4.c_2 density) {
        return createOutline(size, layoutDirection, density);
    }
}
