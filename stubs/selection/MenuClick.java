/* Stand-in (renderer): a selection menu item's click under an invented name: runs its action, then the second one. */
package selection;

public class MenuClick implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function0 then;

    public MenuClick(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 then, int unused) {
        this.action = action;
        this.then = then;
    }

    @Override
    public Object invoke() {
        action.invoke();
        if (then != null) {
            then.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
