package a1;

import android.content.Context;
import android.view.View;

/**
 * Function0 lambdas under one obfuscated name (R8 merged them), chosen by kind: 19 the input method manager of a view's
 * context (app.auth.AuthManager's lazy one); 23 the motion-duration scale of a scope's context (the view renderer
 * animates nothing, so it is 1); 24 a sequence's first element (the captured one).
 */
public final class b_2 implements g7.a_2 {
    public final int kind;
    public final Object captured;

    public b_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 19:
                return ((View) captured).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            case 23:
                return 1f;
            default:
                return captured;
        }
    }
}
