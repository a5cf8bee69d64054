package v3;

import java.util.Collections;
import java.util.List;

/** Stand-in (renderer): AnnotatedString under its Java name: e the text, d its ranges (styles and links). */
public class g_2 implements CharSequence {
    public final String e;
    public final List d;

    public g_2(String text, List ranges) {
        this.e = text;
        this.d = ranges;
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

    @Override
    public CharSequence subSequence(int start, int end) {
        return e.subSequence(start, end);
    }

    @Override
    public String toString() {
        return e;
    }
}
