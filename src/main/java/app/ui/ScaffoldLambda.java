/*
 * Callable that shows one of three login screens by caseIndex: 0 calls showLoginScreen, 1 calls
 * showLoginForm, and any other value calls showLoginCover. Each call passes state, callbacks cast
 * to Function1, the composer from p1 and t1.p_2.A(9), then returns s6.o_2.a.
 */
package app.ui;

public final class ScaffoldLambda implements g7.e_2 {
    public final int caseIndex;
    public final SignInState state;
    public final g7.c_2 callbacks;

    /**
     * The third int argument is ignored; caseIndex comes fourth.
     */
    public ScaffoldLambda(SignInState state, g7.c_2 callbacks, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        t1.e0 composer = (t1.e0) p1;
        ((Integer) p2).intValue();
        switch (caseIndex) {
            case 0:
                ScreensKt.showLoginScreen(state, (kotlin.jvm.functions.Function1) callbacks, composer, t1.p_2.A(9));
                return s6.o_2.a;
            case 1:
                ScreensKt.showLoginForm(state, (kotlin.jvm.functions.Function1) callbacks, composer, t1.p_2.A(9));
                return s6.o_2.a;
            default:
                ScreensKt.showLoginCover(state, (kotlin.jvm.functions.Function1) callbacks, composer, t1.p_2.A(9));
                return s6.o_2.a;
        }
    }
}
