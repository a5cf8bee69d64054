/*
 * Turns a parsed node tree into styled text runs. collectSpans walks each child with walkNode,
 * which passes a Style of bold, italic, strike and link down the tree and hands text to
 * appendSpan; there, neighbouring runs that differ only in text merge. plainText flattens a
 * subtree and takes over from walkNode beyond 32 levels. The static block builds parser from a
 * builder holding two extensions.
 */
package app.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

public abstract class MarkdownUtils {
    /**
     * Matches destinations that start with http:, https: or mailto:. Its e field holds the
     * compiled Pattern that walkNode uses.
     */
    public static final h7.t_2 linkPattern;
    public static final a8.o_2 parser;

    /**
     * Starts at the first child b and steps with NodeFunction(8). A node with no first child
     * returns o7.d_2.a without building a sequence. node must not be null, since b is read first.
     */
    public static final o7.g_2 childrenOf(z8.t_2 node) {
        z8.t_2 firstChild = node.b;
        NodeFunction next = new NodeFunction(8);
        if (firstChild == null) {
            return o7.d_2.a;
        }
        return new o7.f_2(1, next, new a1.b_2(24, firstChild));
    }

    /**
     * Every top-level child starts at depth 0 from a Style with all flags false and no link. All
     * runs share one list, so text from neighbouring children can merge.
     */
    public static final ArrayList collectSpans(z8.t_2 node) {
        ArrayList arrayList = new ArrayList();
        Iterator it = childrenOf(node).iterator();
        while (it.hasNext()) {
            walkNode(arrayList, (z8.t_2) it.next(), new Style(false, false, false, null), 0);
        }
        return arrayList;
    }

    public static final List flattenSpans(z8.t_2 node, int i) {
        return o7.i_2.T(new o7.e_2(new o7.f_2(2, new ChatMessageMapper(i, 1), childrenOf(node)), false, new o1.k1_2(1)));
    }

    /**
     * Walks depth-first with an explicit stack instead of recursion. Nodes that carry a literal
     * append their content and skip their children; z8.x_2 adds a space and z8.j_2 adds a newline.
     */
    public static final String plainText(z8.t_2 node) {
        StringBuilder sb = new StringBuilder();
        t6.j_2 stack = new t6.j_2();
        stack.addLast(node);
        while (!stack.isEmpty()) {
            z8.t_2 current = (z8.t_2) stack.removeLast();
            if (current != null) {
                if (current instanceof z8.a0_2) {
                    sb.append(((z8.a0_2) current).g);
                    continue;
                }
                if (current instanceof z8.d_2) {
                    sb.append(((z8.d_2) current).g);
                    continue;
                }
                if (current instanceof z8.i_2) {
                    sb.append(((z8.i_2) current).k);
                    continue;
                }
                if (current instanceof z8.o_2) {
                    sb.append(((z8.o_2) current).g);
                    continue;
                }
                if (current instanceof z8.l_2) {
                    sb.append(((z8.l_2) current).g);
                    continue;
                }
                if (current instanceof z8.m_2) {
                    sb.append(((z8.m_2) current).g);
                    continue;
                }
                if (current instanceof z8.x_2) {
                    sb.append(' ');
                    continue;
                }
                if (current instanceof z8.j_2) {
                    sb.append('\n');
                    continue;
                }
            }
            // A z8.a_2 node gets a newline before its children when text already exists and
            // p7.i_2.l0 rejects sb against a newline.
            if (current instanceof z8.a_2 && sb.length() > 0 && !p7.i_2.l0(sb, "\n")) {
                sb.append('\n');
            }
            // Children are pushed in reverse so they are popped in document order.
            Iterator it = new p7.e_2(o7.i_2.T(childrenOf(current))).iterator();
            while (true) {
                ListIterator listIterator = (ListIterator) ((i2.c0_2) it).e;
                if (!listIterator.hasPrevious()) {
                    break;
                }
                stack.addLast((z8.t_2) listIterator.previous());
            }
        }
        String string = sb.toString();
        h7.k.e("toString(...)", string);
        return p7.i_2.H0(string).toString();
    }

    /**
     * i is the nesting depth, and each recursive call passes i + 1. A child reached at depth 32 is
     * flattened with plainText into one run in the current style.
     */
    public static final void walkNode(ArrayList nodeList, z8.t_2 node, Style style, int i) {
        // Past this depth the subtree is flattened to plain text.
        if (i >= 32) {
            appendSpan(nodeList, plainText(node), style, false);
            return;
        }
        int i2 = i + 1;
        if (node != null) {
            if (node instanceof z8.a0_2) {
                String literal = ((z8.a0_2) node).g;
                h7.k.e("getLiteral(...)", literal);
                appendSpan(nodeList, literal, style, false);
                return;
            }
            // z8.d_2 literals are the only text appended with the last appendSpan flag set, which
            // becomes the fifth MdRun field.
            if (node instanceof z8.d_2) {
                String literal2 = ((z8.d_2) node).g;
                h7.k.e("getLiteral(...)", literal2);
                appendSpan(nodeList, literal2, style, true);
                return;
            }
            // Children of z8.h_2, z8.z_2 and s8.a_2 go one level deeper with Style.copy masks 13,
            // 14 and 11 respectively.
            if (node instanceof z8.h_2) {
                Iterator it = childrenOf(node).iterator();
                while (it.hasNext()) {
                    z8.t_2 child = (z8.t_2) it.next();
                    Style childStyle = Style.copy(style, null, 13);
                    walkNode(nodeList, child, childStyle, i2);
                }
                return;
            }
            if (node instanceof z8.z_2) {
                Iterator it = childrenOf(node).iterator();
                while (it.hasNext()) {
                    z8.t_2 child = (z8.t_2) it.next();
                    Style childStyle = Style.copy(style, null, 14);
                    walkNode(nodeList, child, childStyle, i2);
                }
                return;
            }
            if (node instanceof s8.a_2) {
                Iterator it = childrenOf(node).iterator();
                while (it.hasNext()) {
                    z8.t_2 child = (z8.t_2) it.next();
                    Style childStyle = Style.copy(style, null, 11);
                    walkNode(nodeList, child, childStyle, i2);
                }
                return;
            }
            if (node instanceof z8.p_2) {
                Iterator it = childrenOf(node).iterator();
                while (it.hasNext()) {
                    z8.t_2 child = (z8.t_2) it.next();
                    String destination = ((z8.p_2) node).g;
                    h7.k.e("getDestination(...)", destination);
                    String trimmed = p7.i_2.H0(destination).toString();
                    h7.k.f("input", trimmed);
                    // Only web and mail links are kept.
                    if (!((Pattern) linkPattern.e).matcher(trimmed).find()) {
                        trimmed = null;
                    }
                    Style childStyle = Style.copy(style, trimmed, 7);
                    walkNode(nodeList, child, childStyle, i2);
                }
                return;
            }
            if (node instanceof z8.n_2) {
                // The alt text joins the node's z8.a0_2 children and falls back to the destination
                // g when p7.i_2.s0 holds for it. The node becomes a single run, linked only if its
                // destination passes linkPattern, and its children are not walked.
                String altText = o7.i_2.S(new o7.e_2(childrenOf(node), true, InstancePredicate.IS_TEXT_NODE), "", new NodeFunction(6), 30);
                if (p7.i_2.s0(altText)) {
                    altText = ((z8.n_2) node).g;
                }
                h7.k.c(altText);
                String destination2 = ((z8.n_2) node).g;
                h7.k.e("getDestination(...)", destination2);
                String trimmed2 = p7.i_2.H0(destination2).toString();
                h7.k.f("input", trimmed2);
                appendSpan(nodeList, altText, Style.copy(style, ((Pattern) linkPattern.e).matcher(trimmed2).find() ? trimmed2 : null, 7), false);
                return;
            }
            if (node instanceof z8.m_2) {
                String literal3 = ((z8.m_2) node).g;
                h7.k.e("getLiteral(...)", literal3);
                appendSpan(nodeList, literal3, style, false);
                return;
            }
            if (node instanceof z8.x_2) {
                appendSpan(nodeList, " ", style, false);
                return;
            }
            if (node instanceof z8.j_2) {
                appendSpan(nodeList, "\n", style, false);
                return;
            }
        }
        Iterator it = childrenOf(node).iterator();
        while (it.hasNext()) {
            walkNode(nodeList, (z8.t_2) it.next(), style, i2);
        }
    }

    /**
     * Empty text is dropped before any run is created, so an empty literal never adds an MdRun.
     */
    public static final void appendSpan(ArrayList nodeList, String text, Style style, boolean z) {
        if (text.length() == 0) {
            return;
        }
        MdRun mdRun = (MdRun) t6.l_2.N(nodeList);
        MdRun mdRun2 = new MdRun(text, style.bold, style.italic, style.strike, z, style.link);
        // A run with the same style as the last one is merged into it.
        if (mdRun == null || !MdRun.withText(mdRun, "").equals(MdRun.withText(mdRun2, ""))) {
            nodeList.add(mdRun2);
        } else {
            nodeList.set(t4.l_2.m(nodeList), MdRun.withText(mdRun, mdRun.text + text));
        }
    }

    static {
        // parser is created only after the loop has added t8.a_2 to builder.e for the s8.b_2 whose
        // a is 0, and v8.a_2 to builder.b for the one whose a is 1.
        a8.o_2 builder = new a8.o_2(1);
        for (r8.a_2 extension : (List<r8.a_2>) t4.l_2.q(new r8.a_2[]{new s8.b_2(1), new s8.b_2(0)})) {
            if (extension instanceof s8.b_2) {
                switch (((s8.b_2) extension).a) {
                    case 0:
                        t8.a_2 blockExtension = new t8.a_2();
                        ((ArrayList) builder.e).add(blockExtension);
                        break;
                    default:
                        v8.a_2 inlineExtension = new v8.a_2(0);
                        builder.b.add(inlineExtension);
                        break;
                }
            }
        }
        parser = new a8.o_2(builder);
        linkPattern = new h7.t_2("^(https?:|mailto:)", p7.h_2.IGNORE_CASE);
    }
}
