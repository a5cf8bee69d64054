/* Stand-in (renderer): the selection menu's actions (kind 5 copy, 6 select all, 7 close), under an invented name. */
package selection;

public class SelectionAction implements kotlin.jvm.functions.Function0<Object> {
    public final SelectionManager manager;
    public final int kind;

    public SelectionAction(SelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            manager.updateSelection(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
