package androidx.compose.ui.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (renderer): AnnotatedString: the text and its ranges, each a span style or a link; the renderer
 * shows it as a spanned TextView text.
 */
public class AnnotatedString extends styled.StyledText {
    public AnnotatedString(String text, List<Range> ranges) {
        super(text, ranges);
    }

    /** The ranges whose item is a span style. */
    public List<Range> getSpanStyles() {
        return select(SpanStyle.class);
    }

    /** The ranges whose item is a link. */
    public List<Range> getLinks() {
        return select(LinkAnnotation.class);
    }

    private List<Range> select(Class<?> kind) {
        List<Range> out = new ArrayList<>();
        for (Object range : d) {
            if (kind.isInstance(((v3.e_2) range).a)) {
                out.add((Range) range);
            }
        }
        return out;
    }

    /** A range of the text and what it carries. */
    public static class Range extends annotations.AnnotationContext {
        public Range(Object item, int start, int end) {
            super(item, start, end);
        }
    }

    /** Builds an AnnotatedString: text appended, styles and links pushed and popped around it. */
    public static final class Builder {
        private final StringBuilder text = new StringBuilder();
        private final List<Range> ranges = new ArrayList<>();
        private final List<Object[]> open = new ArrayList<>();

        public void append(String value) {
            text.append(value);
        }

        public int pushLink(LinkAnnotation link) {
            open.add(new Object[] {link, text.length()});
            return open.size() - 1;
        }

        /** Closes the pushed items from index on. */
        public void pop(int index) {
            while (open.size() > index) {
                pop();
            }
        }

        public void pop() {
            Object[] item = open.remove(open.size() - 1);
            ranges.add(new Range(item[0], (Integer) item[1], text.length()));
        }

        public AnnotatedString toAnnotatedString() {
            return new AnnotatedString(text.toString(), new ArrayList<>(ranges));
        }
    }
}
