package v3;

import java.util.Collections;
import java.util.List;

/** Stand-in (renderer): AnnotatedString under its Java name: e the text, d its ranges (styles and links), f its span styles. */
public class g_2 implements CharSequence {
    public final String e;
    /** The text again, under the name R8-merged text-input slices read it. */
    public final String text;
    public final List d;
    /** spanStyles: the ranges whose item is a SpanStyle (v3.e0), or null when there are none. */
    public final java.util.ArrayList f;

    public g_2(String text, List ranges) {
        this.e = text;
        this.text = text;
        this.d = ranges;
        java.util.ArrayList styles = null;
        for (Object range : ranges) {
            if (range instanceof e_2 && ((e_2) range).a instanceof e0) {
                if (styles == null) {
                    styles = new java.util.ArrayList();
                }
                styles.add(range);
            }
        }
        this.f = styles;
    }

    public g_2(String text) {
        this(text, Collections.emptyList());
    }

    @Override
    public int length() {
        return e.length();
    }

    @Override
    public char charAt(int index) {
        return e.charAt(index);
    }

    /** subSequence: the text between start and end, with the ranges that overlap it clipped to it. */
    @Override
    public g_2 subSequence(int start, int end) {
        java.util.ArrayList<Object> clipped = new java.util.ArrayList<>();
        for (Object item : d) {
            if (item instanceof e_2) {
                e_2 range = (e_2) item;
                if (range.b < end && range.c > start) {
                    clipped.add(new e_2(range.a, Math.max(range.b, start) - start, Math.min(range.c, end) - start));
                }
            }
        }
        return new g_2(e.substring(start, end), clipped);
    }

    @Override
    public String toString() {
        return e;
    }
}
