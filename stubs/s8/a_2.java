/* commonmark-ext-gfm-strikethrough's Strikethrough node under its obfuscated name: a view of the real node (see z8.t_2). */
package s8;

public final class a_2 extends z8.t_2 {
    public a_2(org.commonmark.node.Node node) {
        super(node);
    }
}
