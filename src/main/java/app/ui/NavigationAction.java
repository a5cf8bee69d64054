package app.ui;

import app.settings.NavigateBack;
import app.settings.OpenBilling;
import app.settings.Reload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import settings.BackOption;
import settings.QuietEndOption;
import settings.QuietStartOption;

/**
 * A button's action: sends the event its kind names to onEvent. Settings: 23 back from billing, 24
 * retry billing, 25 manage the subscription, 26 back from a quiet-hours picker, 27 pick the quiet
 * hours' start, 28 their end, 29 back from notifications. Threads: 1 the list's "more" (the next
 * page), 5 the sidebar's "all threads" (the threads list).
 */
public final class NavigationAction implements functions.Action {
    public final Function1 onEvent;
    public final int kind;

    public NavigationAction(Function1 onEvent, int kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                onEvent.invoke(LoadMoreEvent.INSTANCE);
                break;
            case 5:
                onEvent.invoke(new OpenSection(MenuDestination.DISCUSSIONS));
                break;
            case 23:
                onEvent.invoke(NavigateBack.INSTANCE);
                break;
            case 24:
                onEvent.invoke(Reload.INSTANCE);
                break;
            case 25:
                onEvent.invoke(OpenBilling.INSTANCE);
                break;
            case 27:
                onEvent.invoke(QuietStartOption.INSTANCE);
                break;
            case 28:
                onEvent.invoke(QuietEndOption.INSTANCE);
                break;
            case 26:
            case 29:
                onEvent.invoke(BackOption.INSTANCE);
                break;
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
