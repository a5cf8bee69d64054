/*
 * Callable that runs the wrapped action only when flag is true, then returns s6.o_2.a. The 0
 * branch and the default branch are identical, so caseIndex does not change the outcome.
 */
package app.ui;

public final class ConditionalAction implements g7.a_2 {
    public final int caseIndex;
    public final boolean flag;
    public final g7.a_2 action;

    public ConditionalAction(boolean flag, g7.a_2 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0:
                if (flag) {
                    action.a();
                }
                return s6.o_2.a;
            default:
                if (flag) {
                    action.a();
                }
                return s6.o_2.a;
        }
    }
}
