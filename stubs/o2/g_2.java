package o2;

import androidx.compose.ui.draw.ClipElement;

/** Stand-in (renderer): ClipKt and ShadowKt under their Java name: a clip keeps the shape's corners; a shadow is not drawn. */
public final class g_2 {
    private g_2() {
    }

    /** clip(shape) */
    public static k2.q_2 a(k2.q_2 modifier, r2.l0_2 shape) {
        return modifier.c(new ClipElement(shape));
    }

    /** shadow(elevation, shape): the renderer draws no shadow, the shape still gives the corners. */
    public static k2.q_2 g(k2.q_2 modifier, float elevation, r2.l0_2 shape) {
        return modifier.c(new ClipElement(shape));
    }
}
