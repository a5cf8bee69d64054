package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A thread context menu item's click (app.ui.MenuContent): sends the menu action its kind names to the callback.
 * 8 move, 9 unarchive and 10 archive (both toggle the archive), 11 rename, 12 delete. Kind 7 (pin or unpin) needs the
 * thread's place, which this click does not hold, so it has no action here.
 */
public final class MenuCommand implements g7.a_2 {
    public final Function1 callback;
    public final int kind;

    public MenuCommand(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ThreadMarker action;
        switch (kind) {
            case 8:
                action = MoveThread.INSTANCE;
                break;
            case 9:
            case 10:
                action = ToggleArchive.INSTANCE;
                break;
            case 11:
                action = RenameThread.INSTANCE;
                break;
            case 12:
                action = DeleteThread.INSTANCE;
                break;
            default:
                throw new IllegalStateException("no menu command of kind " + kind);
        }
        callback.invoke(action);
        return Unit.INSTANCE;
    }
}
