/* Stand-in (renderer, compile-level): material3's platform dialog wrapper under an invented name (a Dialog shown by its effect). */
package drawer;

public class DialogHost extends android.app.Dialog {
    public DialogHost(android.content.Context context) {
        super(context);
    }
}
