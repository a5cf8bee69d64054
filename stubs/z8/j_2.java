/* org.commonmark.node.HardLineBreak under its obfuscated name: a view of the real node (see z8.t_2). */
package z8;

public final class j_2 extends t_2 {
    j_2(org.commonmark.node.Node node) {
        super(node);
    }
}
