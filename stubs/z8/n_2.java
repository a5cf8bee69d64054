/* org.commonmark.node.Image under its obfuscated name: a view of the real node (see z8.t_2); g is its destination. */
package z8;

public final class n_2 extends t_2 {
    public final String g;

    n_2(org.commonmark.node.Image node) {
        super(node);
        this.g = node.getDestination();
    }
}
