/*
 * Callable that forwards its five stored values, the composer from p1 and t1.p_2.A(1) to
 * ScreensKt.showStatusMessage, casting onClick to Function0. p2 must be an Integer, since it is
 * unboxed before the call. Every call returns s6.o_2.a.
 */
package app.ui;

public final class ContentLambda implements g7.e_2 {
    public final String title;
    public final boolean visible;
    public final String subtitle;
    public final String testTag;
    public final g7.a_2 onClick;

    /**
     * The trailing int argument is not stored.
     */
    public ContentLambda(String title, boolean visible, String subtitle, String testTag, g7.a_2 onClick, int unused) {
        this.title = title;
        this.visible = visible;
        this.subtitle = subtitle;
        this.testTag = testTag;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        t1.e0 composer = (t1.e0) p1;
        ((Integer) p2).intValue();
        ScreensKt.showStatusMessage(title, visible, subtitle, testTag, (kotlin.jvm.functions.Function0) onClick, composer, t1.p_2.A(1));
        return s6.o_2.a;
    }
}
