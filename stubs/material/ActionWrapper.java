/* Stand-in (renderer): a semantics action (kind 4 collapse, 5 expand) around the dropdown's toggle, under an invented name. */
package material;

public class ActionWrapper implements kotlin.jvm.functions.Function0<Boolean> {
    public final functions.Action action;
    public final int kind;

    public ActionWrapper(functions.Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
