/* org.commonmark.node.SoftLineBreak under its obfuscated name: a view of the real node (see z8.t_2). */
package z8;

public final class x_2 extends t_2 {
    x_2(org.commonmark.node.Node node) {
        super(node);
    }
}
