package o1;

/**
 * Function1 lambdas under one obfuscated name (R8 merged them), chosen by kind: 1 is Kotlin's filterNotNull predicate
 * (true for null), as app.chat.MarkdownUtils' mapNotNull over a node's children uses it.
 */
public final class k1_2 implements g7.c_2 {
    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        if (kind == 1) {
            return value == null;
        }
        throw new UnsupportedOperationException("no lambda of kind " + kind);
    }
}
