/*
 * Turns a composable action into a two-argument callback. Invoking it reads the first argument as
 * the composer and ignores the second. It then hands the owner, the action and the stored flags,
 * with the lowest bit set, to ActionRunner. The kind field picks which ActionRunner entry point
 * runs.
 */
package app.account;

import app.dordalio.ItemHost;
import callbacks.Invokable;
import core.VoidResult;
import lambdas.ComposableContent;
import runtime.ComposeRemember;
import runtime.UiComposer;

public final class ScreenAction implements Invokable {
    public final int flags;
    public final int kind;
    public final ItemHost owner;
    public final ComposableContent action;

    public ScreenAction(ItemHost owner, ComposableContent action, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to ActionRunner.render, and every other kind value, not just 1, goes to
        // renderVariant.
        switch (this.kind) {
            case 0:
                // OR-ing 1 into the stored flags before updateFlags means a stored 6 arrives as 7.
                int a = ComposeRemember.updateFlags(flags | 1);
                ActionRunner.render(this.owner, this.action, (UiComposer) obj, a);
                return VoidResult.instance;
            default:
                int a10 = ComposeRemember.updateFlags(flags | 1);
                ActionRunner.renderVariant(this.owner, action, (UiComposer) obj, a10);
                return VoidResult.instance;
        }
    }
}
