/*
 * commonmark's DocumentParser under its obfuscated name: the real class, extended, fed the way the
 * app's copy of Parser.parse feeds it. i takes each line (without its break), f finishes: the real
 * parse runs over the lines, blocks and inlines, and q.b is the parsed document (as a z8 view). The
 * other fields are the settings the app hands on to its inline parser context (l, m, n, o, r);
 * s (open blocks) and t (blocks left for inline parsing) are empty once the real parse is done.
 */
package w8;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.commonmark.internal.DocumentParser;
import org.commonmark.parser.IncludeSourceSpans;
import org.commonmark.parser.InlineParserFactory;

public final class h_2 extends DocumentParser {
    /** The document block parser, as read: b is the document. */
    public static final class DocumentBlock {
        public z8.t_2 b;
    }

    private final StringBuilder text = new StringBuilder();
    private boolean anyLine;
    public final List l;
    public final List m;
    public final List n;
    public final Set o;
    public final app.chat.d0_2 r = new app.chat.d0_2();
    public final ArrayList s = new ArrayList();
    public final ArrayList t = new ArrayList();
    public final DocumentBlock q = new DocumentBlock();
    public final InlineParserFactory k_2;

    public h_2(List blockParserFactories, app.text.resources.n0_2 inlineParserFactory, List inlineContentParserFactories,
               ArrayList delimiterProcessors, ArrayList linkProcessors, HashSet linkMarkers, IncludeSourceSpans includeSourceSpans) {
        super(blockParserFactories, inlineParserFactory, inlineContentParserFactories, delimiterProcessors, linkProcessors,
                linkMarkers, includeSourceSpans);
        this.k_2 = inlineParserFactory;
        this.l = inlineContentParserFactories;
        this.m = delimiterProcessors;
        this.n = linkProcessors;
        this.o = linkMarkers;
    }

    /** One line of the input, without its line break, starting at offset. */
    public void i(CharSequence line, int offset) {
        if (anyLine) {
            text.append('\n');
        }
        text.append(line);
        anyLine = true;
    }

    /** Finishes the document: the real parse over the lines fed. */
    public void f(int openBlocks) {
        q.b = z8.t_2.of(parse(text.toString()));
    }
}
