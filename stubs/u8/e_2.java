/* commonmark-ext-gfm-tables' TableRow node under its obfuscated name: a view of the real node (see z8.t_2). */
package u8;

public final class e_2 extends z8.t_2 {
    public e_2(org.commonmark.node.Node node) {
        super(node);
    }
}
