/* org.commonmark.node.Block under its obfuscated name: a view of the real node (see z8.t_2). */
package z8;

public class a_2 extends t_2 {
    a_2(org.commonmark.node.Block node) {
        super(node);
    }
}
