package text;

import java.util.List;

/** Stand-in (renderer): AnnotatedString under an invented name; chars is its text. */
public class AnnotatedText extends v3.g_2 {
    public final String chars;

    public AnnotatedText(String text, List ranges) {
        super(text, ranges);
        this.chars = text;
    }
}
