/* org.commonmark.node.IndentedCodeBlock under its obfuscated name: a view of the real node (see z8.t_2); g is its literal. */
package z8;

public class o_2 extends a_2 {
    public final String g;

    o_2(org.commonmark.node.IndentedCodeBlock node) {
        super(node);
        this.g = node.getLiteral();
    }
}
