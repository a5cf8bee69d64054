package styled;

import java.util.List;

/** Stand-in (renderer): AnnotatedString under an invented name. */
public class StyledText extends text.AnnotatedText {
    public StyledText(String text, List ranges) {
        super(text, ranges);
    }
}
