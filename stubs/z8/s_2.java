/* org.commonmark.node.ListItem under its obfuscated name: a view of the real node (see z8.t_2). */
package z8;

public class s_2 extends a_2 {
    s_2(org.commonmark.node.ListItem node) {
        super(node);
    }
}
