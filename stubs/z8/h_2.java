/* org.commonmark.node.Emphasis under its obfuscated name: a view of the real node (see z8.t_2). */
package z8;

public final class h_2 extends t_2 {
    h_2(org.commonmark.node.Node node) {
        super(node);
    }
}
