/*
 * Wraps a modifier and an integer in a callback that draws them when invoked with a composer as
 * its first argument. The two-argument constructor sets kind 1, where the integer serves as flags
 * for BoxLayout.render. The three-argument constructor sets kind 0, where the integer goes to
 * ScreenLayout.show as a separate size and the flags start from 1.
 */
package app.account;

import callbacks.Invokable;
import core.VoidResult;
import layout.BoxLayout;
import runtime.ComposeRemember;
import runtime.UiComposer;
import ui.Modifier2;

public final class SizedContentAction implements Invokable {
    public final int kind;
    public final Modifier2 content;
    public final int size;


    public SizedContentAction(Modifier2 content, int size) {
        this.kind = 1;
        this.content = content;
        this.size = size;
    }

    // The middle argument is ignored; this constructor always selects the layout variant.
    public SizedContentAction(Modifier2 content, int unused, int size) {
        this.kind = 0;
        this.content = content;
        this.size = size;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int i = ComposeRemember.updateFlags(1);
                ScreenLayout.show(content, (UiComposer) obj, i, size);
                break;
            default:
                // In this branch size is read as flags, so a stored 4 becomes 5 before
                // updateFlags.
                int a = ComposeRemember.updateFlags(size | 1);
                BoxLayout.render(content, (UiComposer) obj, a);
        }
        return VoidResult.instance;
    }
}
