/* org.commonmark.node.Text under its obfuscated name: a view of the real node (see z8.t_2); g is its literal. */
package z8;

public final class a0_2 extends t_2 {
    public final String g;

    a0_2(org.commonmark.node.Text node) {
        super(node);
        this.g = node.getLiteral();
    }
}
