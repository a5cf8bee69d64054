/* Stand-in (renderer): Compose UI's FocusState under an invented name. */
package focus;

public class FocusChange {
    public final boolean isFocused;

    public FocusChange(boolean isFocused) {
        this.isFocused = isFocused;
    }
}
