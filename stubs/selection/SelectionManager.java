/* Stand-in (renderer): foundation's SelectionManager under an invented name: the current selection and the registry. */
package selection;

public class SelectionManager {
    public final SelectableRegistry registry = new SelectableRegistry();
    public Selection selection;
    public Object coordinates;

    public void updateSelection(Selection selection) {
        this.selection = selection;
    }

    /** Copy is offered for a selection that is not empty. */
    public boolean canCopy() {
        return selection != null && selection.start.offset != selection.end.offset;
    }

    public Object containerCoordinates() {
        return coordinates;
    }
}
