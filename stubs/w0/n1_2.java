package w0;

import androidx.compose.foundation.layout.SizeElement;

/** Stand-in (renderer): SizeKt under its Java name. */
public final class n1_2 {
    /** fillMaxWidth() */
    public static final y_2 a = new y_2(1);
    /** fillMaxSize() */
    public static final y_2 c = new y_2(3);

    private n1_2() {
    }

    /** size(size) */
    public static k2.q_2 g(k2.q_2 modifier, float size) {
        return modifier.c(new SizeElement(size, size, 0f, 0f));
    }

    /** height(height) */
    public static k2.q_2 c(k2.q_2 modifier, float height) {
        return modifier.c(new SizeElement(Float.NaN, height, 0f, 0f));
    }

    /** width(width) */
    public static k2.q_2 l(k2.q_2 modifier, float width) {
        return modifier.c(new SizeElement(width, Float.NaN, 0f, 0f));
    }

    /** heightIn(min, max); bit 1 of mask: min defaulted, bit 2: max defaulted */
    public static k2.q_2 d(k2.q_2 modifier, float min, float max, int mask) {
        float minHeight = (mask & 1) != 0 || Float.isNaN(min) ? 0f : min;
        return modifier.c(new SizeElement(Float.NaN, Float.NaN, 0f, minHeight));
    }
}
