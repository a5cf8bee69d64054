/* org.commonmark.node.HtmlInline under its obfuscated name: a view of the real node (see z8.t_2); g is its literal. */
package z8;

public final class m_2 extends t_2 {
    public final String g;

    m_2(org.commonmark.node.HtmlInline node) {
        super(node);
        this.g = node.getLiteral();
    }
}
