package app.chat;

/**
 * Function1 lambdas over parsed markdown nodes (z8.t_2), chosen by kind: 6 is a text node's literal (an image's
 * description is its text children joined), 8 a node's next sibling (MarkdownUtils.childrenOf walks them).
 */
public final class NodeFunction implements g7.c_2 {
    public final int kind;

    public NodeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object node) {
        switch (kind) {
            case 6:
                return ((z8.a0_2) node).g;
            case 8:
                return ((z8.t_2) node).e;
            default:
                throw new IllegalStateException("no such lambda: " + kind);
        }
    }
}
