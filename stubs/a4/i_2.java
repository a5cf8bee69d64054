package a4;

/**
 * Function1 lambdas under one obfuscated name (R8 merged them), chosen by kind. 0: the edit processor's log line of one
 * command (" > " marks the command that failed); 3: a theme option's preview drawing on a Canvas, which the view
 * renderer never draws (its Canvas is an empty view), so that kind is compile-level.
 */
public final class i_2 implements g7.c_2 {
    public final int kind;
    public final Object captured;

    public i_2(int kind, Object captured, Object unused) {
        this.kind = kind;
        this.captured = captured;
    }

    public i_2(int kind, Object captured) {
        this(kind, captured, null);
    }

    @Override
    public Object g(Object arg) {
        if (kind == 0) {
            String simpleName = arg == null ? null : arg.getClass().getSimpleName();
            return (captured == arg ? " > " : "   ")
                    + (simpleName == null || simpleName.isEmpty() ? "{anonymous EditCommand}" : String.valueOf(arg));
        }
        throw new UnsupportedOperationException("the view renderer draws no Canvas");
    }
}
