/* org.commonmark.node.Link under its obfuscated name: a view of the real node (see z8.t_2); g is its destination. */
package z8;

public final class p_2 extends t_2 {
    public final String g;

    p_2(org.commonmark.node.Link node) {
        super(node);
        this.g = node.getDestination();
    }
}
