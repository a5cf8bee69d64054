/* Stand-in (renderer): Compose UI's KeyEvent under an invented name: the platform key event. */
package input;

public class KeyInput {
    public final android.view.KeyEvent event;

    public KeyInput(android.view.KeyEvent event) {
        this.event = event;
    }
}
