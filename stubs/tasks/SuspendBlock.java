/*
 * Stand-in (renderer): foundation's merged suspend lambdas under an invented name: kind 16 opens a clicked
 * link through its handler, kind 24 dismisses a popup whose anchor lost focus.
 */
package tasks;

public class SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendBlock(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 16) {
            ((platform.LinkHandler) first).open((text.AnnotatedText) second);
        } else if (!((focus.FocusChange) first).isFocused) {
            ((material.PopupState) second).dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
