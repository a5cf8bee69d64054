/*
 * Obfuscated name of commonmark's Parser (its builder's settings, as fields): a enabled block
 * types, b block parser factories, c inline content parser factories, d source spans, e delimiter
 * processors, f link processors, g link markers, h inline parser factory, i post-processors.
 * a8.o_2 (the merged builder) extends it.
 */
package app.oauth;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.commonmark.internal.DocumentParser;
import org.commonmark.parser.IncludeSourceSpans;
import org.commonmark.parser.InlineParserFactory;

public class o_2 {
    public Set a = new HashSet<>(DocumentParser.getDefaultBlockParserTypes());
    public List b = new ArrayList<>();
    public List c = new ArrayList<>();
    public IncludeSourceSpans d = IncludeSourceSpans.NONE;
    public Object e = new ArrayList<>();
    public Object f = new ArrayList<>();
    public Object g = new HashSet<>();
    public InlineParserFactory h;
    public Object i = new ArrayList<>();

    protected o_2() {
    }

    /** The parser from a builder: its settings, with the default block parsers after the custom ones and the default inline parser. */
    protected o_2(o_2 builder) {
        this.a = builder.a;
        this.b = DocumentParser.calculateBlockParserFactories(builder.b, builder.a);
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h != null ? builder.h : new app.text.resources.n0_2();
        this.i = builder.i;
    }
}
