/* Stand-in (renderer): material3's dropdown popup state under an invented name: shown or dismissed. */
package material;

public class PopupState {
    public boolean expanded;

    public void dismiss() {
        expanded = false;
    }
}
