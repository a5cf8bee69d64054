/* org.commonmark.node.HtmlBlock under its obfuscated name: a view of the real node (see z8.t_2); g is its literal. */
package z8;

public class l_2 extends a_2 {
    public final String g;

    l_2(org.commonmark.node.HtmlBlock node) {
        super(node);
        this.g = node.getLiteral();
    }
}
