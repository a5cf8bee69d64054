package app.chat;

import kotlin.jvm.functions.Function1;

/**
 * EventDispatcher under the name the thread menu's items (app.ui.MenuContent) use: kind 7 pins or unpins the
 * thread, 8 moves it, 9 and 10 toggle its archive, 11 renames it, 12 deletes it.
 */
public final class MenuCommand extends EventDispatcher {
    public MenuCommand(Function1 callback, int kind) {
        super(callback, kind);
    }
}
