/*
 * Turns a markdown string into a list by driving a line-based parser state built from the fields
 * of MarkdownUtils.parser. g splits the input on \n, \r or \r\n and passes each line, with its
 * starting offset, to state.i. After the last line it calls state.f, wraps the state's collected
 * lists and sets in a v_2 context, runs each of state.t's processors over it, and returns
 * MarkdownUtils.flattenSpans of the finished document.
 */
package app.chat;

import app.text.resources.n0_2;
import app.oauth.o_2;
import app.oauth.v_2;
import c9.a_2;
import g7.c_2;
import h7.i_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import w8.h_2;
import w8.m_2;
import z8.g_2;

public final class MarkdownParseRef extends i_2 implements c_2 {
    /**
     * The shared instance names MarkdownUtils.parseMarkdown by name and JVM descriptor: one String
     * in, a List out.
     */
    public static final MarkdownParseRef instance = new MarkdownParseRef(1, MarkdownUtils.class, "parseMarkdown",
            "parseMarkdown(Ljava/lang/String;)Ljava/util/List;", 1);

    public MarkdownParseRef(int i, Class owner, String name, String sig, int flags) {
        super(i, owner, name, sig, flags);
    }

    @Override
    public final Object g(Object obj) {
        // Any argument that is not a String fails here with ClassCastException.
        String str = (String) obj;
        h7.k.f("p0", str);
        o_2 builder = MarkdownUtils.parser;
        builder.getClass();
        h_2 state = new h_2(builder.b, (n0_2) builder.h, builder.c, (ArrayList) builder.e,
                (ArrayList) builder.f, (HashSet) builder.g, builder.d);
        int rawStart = 0;
        int rawLen = str.length();
        while (true) {
            int nl = -1;
            for (int i = rawStart; i < rawLen; i++) {
                char c = str.charAt(i);
                if (c == '\n' || c == '\r') { nl = i; break; }
            }
            // No further line break: feed the last line, then finish the document.
            if (nl == -1) {
                // Empty input feeds no line, and text ending in a break such as "a\n" leaves
                // rawStart equal to the length, so no empty last line is fed.
                if (!str.isEmpty() && (rawStart == 0 || rawStart < str.length()))
                    state.i(str.substring(rawStart), rawStart);
                state.f(state.s.size());
                Set definedRefs = state.o;
                d0_2 defs = state.r;
                List sources = state.l;
                List octocatImages = state.m;
                List octocatRequests = state.n;
                v_2 resolved = new v_2(sources, octocatImages, octocatRequests, definedRefs, defs);
                state.k_2.getClass();
                m_2 ctx = new m_2(resolved);
                ArrayList processors = state.t;
                int size = processors.size();
                for (int j = 0; j < size; j++) {
                    ((a_2) processors.get(j)).i(ctx);
                }
                g_2 document = (g_2) state.q.b;
                Iterator it = ((ArrayList) builder.i).iterator();
                // Any entry in builder.i ends the call with ClassCastException, so a result comes
                // back only while that list is empty.
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new ClassCastException();
                }
                return MarkdownUtils.flattenSpans(document, 0);
            }
            state.i(str.substring(rawStart, nl), rawStart);
            rawStart = nl + 1;
            // A \r directly followed by \n is one break: for "a\r\nb", "a" is fed at offset 0,
            // rawStart moves from 2 to 3, and "b" is fed at offset 3; "\n\r" counts as two breaks
            // and feeds an empty line.
            if (rawStart < str.length() && str.charAt(nl) == '\r' && str.charAt(rawStart) == '\n') rawStart++;
        }
    }
}
