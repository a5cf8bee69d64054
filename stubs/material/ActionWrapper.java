/* Stand-in (renderer): a semantics action around a control's own action (kind 4 collapse, 5 expand, 6 on, 7 off), under an invented name: it runs the action and reports it handled. */
package material;

public class ActionWrapper implements kotlin.jvm.functions.Function0<Boolean> {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public ActionWrapper(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
