/* Stand-in (renderer): foundation's SelectableInfo under an invented name: a selectable's layout. */
package selection;

public class SelectableInfo {
    public final text.LayoutResult layoutResult;

    public SelectableInfo(text.LayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
