/*
 * Stand-in (renderer, compile-level): a group of foundation's content-draw lambdas under an invented name, chosen by
 * kind (8: draws the content alone, as a border with nothing to draw does). The view renderer draws nothing itself.
 */
package cursor;

public final class AutofillNode implements g7.c_2 {
    public final int kind;

    public AutofillNode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object contentDrawScope) {
        ((drawing.DrawScope) contentDrawScope).drawContent();
        return s6.o_2.a;
    }
}
