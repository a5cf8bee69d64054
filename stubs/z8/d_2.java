/* org.commonmark.node.Code under its obfuscated name: a view of the real node (see z8.t_2); g is its literal. */
package z8;

public final class d_2 extends t_2 {
    public final String g;

    d_2(org.commonmark.node.Code node) {
        super(node);
        this.g = node.getLiteral();
    }
}
