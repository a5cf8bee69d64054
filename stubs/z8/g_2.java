/* org.commonmark.node.Document under its obfuscated name: a view of the real node (see z8.t_2). */
package z8;

public class g_2 extends a_2 {
    g_2(org.commonmark.node.Document node) {
        super(node);
    }
}
