/*
 * Stand-in (renderer): a key-event handler modifier under an invented name: withHandler. The view renderer's EditText
 * takes its key events itself, so the modifier is the one given.
 */
package input;

public final class Effects {
    private Effects() {
    }

    public static ui.Modifier2 withHandler(ui.Modifier2 modifier, kotlin.jvm.functions.Function1 handler) {
        return modifier;
    }
}
