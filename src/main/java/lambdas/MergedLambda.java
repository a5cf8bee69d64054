package lambdas;

import java.util.regex.Pattern;

/** Function1 lambdas under one merged name, chosen by kind: 8 quotes a text for a regular expression (Regex.escape). */
public final class MergedLambda implements g7.c_2 {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        if (kind == 8) {
            return Pattern.quote((String) value);
        }
        throw new IllegalStateException("no such lambda: " + kind);
    }
}
