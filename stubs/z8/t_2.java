/*
 * org.commonmark.node.Node under its obfuscated name, as the app's code walks a parsed document: a
 * view of a real node (node) whose fields are its neighbours, in the order of the real node's
 * fields (a parent, b first child, c last child, d previous, e next). of() makes the view of a
 * whole real tree; each real node type has its view class (Block, Text, Link ...), others a plain one.
 */
package z8;

import java.util.IdentityHashMap;
import java.util.Map;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.node.*;

public class t_2 {
    public final Node node;
    public t_2 a;
    public t_2 b;
    public t_2 c;
    public t_2 d;
    public t_2 e;

    protected t_2(Node node) {
        this.node = node;
    }

    /** The view of node and everything under it. */
    public static t_2 of(Node node) {
        Map<Node, t_2> views = new IdentityHashMap<>();
        t_2 root = view(node, views);
        for (Map.Entry<Node, t_2> entry : views.entrySet()) {
            Node real = entry.getKey();
            t_2 view = entry.getValue();
            view.a = views.get(real.getParent());
            view.b = views.get(real.getFirstChild());
            view.c = views.get(real.getLastChild());
            view.d = views.get(real.getPrevious());
            view.e = views.get(real.getNext());
        }
        return root;
    }

    private static t_2 view(Node node, Map<Node, t_2> views) {
        t_2 view = single(node);
        views.put(node, view);
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            view(child, views);
        }
        return view;
    }

    /** The view of one node, of the class for its type. */
    private static t_2 single(Node node) {
        if (node instanceof Document) return new g_2((Document) node);
        if (node instanceof FencedCodeBlock) return new i_2((FencedCodeBlock) node);
        if (node instanceof HtmlBlock) return new l_2((HtmlBlock) node);
        if (node instanceof IndentedCodeBlock) return new o_2((IndentedCodeBlock) node);
        if (node instanceof ListItem) return new s_2((ListItem) node);
        if (node instanceof Block) return new a_2((Block) node);
        if (node instanceof Text) return new a0_2((Text) node);
        if (node instanceof Code) return new d_2((Code) node);
        if (node instanceof Emphasis) return new h_2(node);
        if (node instanceof StrongEmphasis) return new z_2(node);
        if (node instanceof HardLineBreak) return new j_2(node);
        if (node instanceof SoftLineBreak) return new x_2(node);
        if (node instanceof HtmlInline) return new m_2((HtmlInline) node);
        if (node instanceof Image) return new n_2((Image) node);
        if (node instanceof Link) return new p_2((Link) node);
        if (node instanceof Strikethrough) return new s8.a_2(node);
        if (node instanceof TableCell) return new u8.c_2(node);
        if (node instanceof TableRow) return new u8.e_2(node);
        return new t_2(node);
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
