/* org.commonmark.node.FencedCodeBlock under its obfuscated name: a view of the real node (see z8.t_2); k is its literal. */
package z8;

public class i_2 extends a_2 {
    public final String k;

    i_2(org.commonmark.node.FencedCodeBlock node) {
        super(node);
        this.k = node.getLiteral();
    }
}
