package app.oauth;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.node.SourceSpan;
import org.commonmark.node.SourceSpans;

/**
 * okhttp3.Headers.Builder under the name AuthRequest uses (kind 0): hands on to the real builder.
 * Made with no argument it is the merged second class, commonmark's SourceSpans: add and addAll
 * collect source spans (spans.TextSpan) through a real SourceSpans, items holds them (null while none).
 */
public final class ListBuilder {
    public final int kind;
    public final okhttp3.Headers.Builder real;

    public ListBuilder(int kind) {
        this.kind = kind;
        this.real = new okhttp3.Headers.Builder();
    }

    ListBuilder(okhttp3.Headers.Builder real) {
        this.kind = 0;
        this.real = real;
    }

    public ListBuilder add(String name, String value) {
        real.add(name, value);
        return this;
    }

    public ListBuilder set(String name, String value) {
        real.set(name, value);
        return this;
    }

    public Headers build() {
        return new Headers(real.build());
    }

    private final SourceSpans sourceSpans = SourceSpans.empty();
    public List items;

    public ListBuilder() {
        this(1);
    }

    /** SourceSpans.addAll: a node's spans, merged with the last one where they touch. */
    public void add(List<?> textSpans) {
        List<SourceSpan> real = new ArrayList<>();
        for (Object span : textSpans) {
            real.add(((spans.TextSpan) span).toSourceSpan());
        }
        sourceSpans.addAll(real);
        List<spans.TextSpan> collected = new ArrayList<>();
        for (SourceSpan span : sourceSpans.getSourceSpans()) {
            collected.add(new spans.TextSpan(span.getLineIndex(), span.getColumnIndex(), span.getInputIndex(), span.getLength()));
        }
        items = collected.isEmpty() ? null : collected;
    }

    /** SourceSpans.addAllFrom: the spans of each node. */
    public void addAll(List<? extends node.Node> nodes) {
        for (node.Node each : nodes) {
            add(each.getItem());
        }
    }
}
