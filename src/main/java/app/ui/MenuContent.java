/*
 * Supplies the content lambdas for two menu pieces, with kind chosen by the constructor overload.
 * Kind 0 passes a label and a color to q1.z3_2.b, picking the color from isArchived. Kind 1 builds
 * a chat's context menu as a fixed sequence of icon items, each wired to a MenuCommand that wraps
 * the callback with its own code from 7 to 12. Both kinds run their body only when composer.O
 * accepts the changed bits, and call composer.R otherwise.
 */
package app.ui;

import ai.fenrazo.app.R;
import app.AppHelpers;
import app.chat.MenuCommand;
import app.chat.MenuPlace;
import app.chat.OverlayScreensKt;
import app.chat.PanelsKt;
import app.icons.ColorScheme;
import app.icons.SettingsFlows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Kind 0 draws a text button label, kind 1 the items of a chat's context menu.
public final class MenuContent implements Function3 { public final int kind; public final Object payload;
/**
 * isArchived serves both kinds: it picks the label color in kind 0 and the archive or unarchive
 * item in kind 1. onAction holds a ColorScheme for kind 0 and a Function1 for kind 1, just as
 * payload holds a String or a MenuPlace.
 */
public final boolean isArchived; public final Object onAction;
    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
        switch (kind) {
            case 0:
                {
                    final String label = ((String) payload);
                    final ColorScheme colors = ((ColorScheme) onAction);
                    final t1.e0 composer = ((t1.e0) composerArg);
                    final int changed = (Integer) changedArg;
                    // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1.
                    // For example, changed = 16 gives 16 & 0x11 = 16, so false, while changed = 17
                    // or 0 gives true.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // When isArchived is true the label gets the accent color; when false it
                        // gets textMuted.
                        q1.z3_2.b(label, null, isArchived ? colors.accent : colors.textMuted, 0L, z3.k.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074);
                    }
                    else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    final MenuPlace place = ((MenuPlace) payload);
                    final Function1 callback = ((Function1) onAction);
                    final t1.e0 composer = ((t1.e0) composerArg);
                    final int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // t1.j_2.a is the sentinel that each cached action below is compared with
                        // by identity.
                        final Object empty = t1.j_2.a;
                        if (place != null) {
                            // With a place, the pin and move-to items are emitted and then
                            // showIcon is called. Each branch of both ifs opens with W and its own
                            // constant and closes with p(false), the empty branch included.
                            composer.W(1454764800);
                            final x2.f_2 it2 = ((x2.f_2) SettingsFlows.pinFlow.getValue());
                            // The label follows place.pinned: a pinned chat gets the unpin string
                            // and an unpinned one the pin string, while both wire the same command
                            // code 7.
                            final String label = AppHelpers.getStringRes(place.pinned ? R.string.contextMenu_unpin : R.string.contextMenu_pin, composer);
                            final boolean callbackChanged = composer.f(callback);
                            Object action = composer.L();
                            // A new MenuCommand is built and passed to g0 only when f reports the
                            // callback changed or L returned the sentinel; otherwise the object L
                            // returned is reused. The same check repeats for every item.
                            if (callbackChanged || action == empty) {
                                action = new MenuCommand(callback, 7);
                                composer.g0(action);
                            }
                            PanelsKt.showIconItem(it2, label, null, ((g7.a_2) action), composer, 0, 4);
                            final x2.f_2 it3 = ((x2.f_2) SettingsFlows.moveToFlow.getValue());
                            final String label2 = AppHelpers.getStringRes(R.string.contextMenu_moveTo, composer);
                            final boolean callbackChanged2 = composer.f(callback);
                            Object action2 = composer.L();
                            if (callbackChanged2 || action2 == empty) {
                                action2 = new MenuCommand(callback, 8);
                                composer.g0(action2);
                            }
                            PanelsKt.showIconItem(it3, label2, null, ((g7.a_2) action2), composer, 0, 4);
                            OverlayScreensKt.showIcon(0, composer);
                            composer.p(false);
                        }
                        else {
                            composer.W(1455183796);
                            composer.p(false);
                        }
                        // Exactly one of unarchive (code 9) or archive (code 10) is emitted.
                        if (this.isArchived) {
                            composer.W(1455224034);
                            final x2.f_2 it4 = ((x2.f_2) SettingsFlows.unarchiveFlow.getValue());
                            final String label3 = AppHelpers.getStringRes(R.string.contextMenu_unarchive, composer);
                            final boolean callbackChanged3 = composer.f(callback);
                            Object action3 = composer.L();
                            if (callbackChanged3 || action3 == empty) {
                                action3 = new MenuCommand(callback, 9);
                                composer.g0(action3);
                            }
                            PanelsKt.showIconItem(it4, label3, null, ((g7.a_2) action3), composer, 0, 4);
                            composer.p(false);
                        }
                        else {
                            composer.W(1455406283);
                            final x2.f_2 it5 = ((x2.f_2) SettingsFlows.archiveFlow.getValue());
                            final String label4 = AppHelpers.getStringRes(R.string.contextMenu_archive, composer);
                            final boolean callbackChanged4 = composer.f(callback);
                            Object action4 = composer.L();
                            if (callbackChanged4 || action4 == empty) {
                                action4 = new MenuCommand(callback, 10);
                                composer.g0(action4);
                            }
                            PanelsKt.showIconItem(it5, label4, null, ((g7.a_2) action4), composer, 0, 4);
                            composer.p(false);
                        }
                        // Rename and delete are emitted for every chat, with or without a place.
                        // For example, place null and isArchived false yields archive, rename,
                        // showIcon, delete.
                        final x2.f_2 it6 = ((x2.f_2) SettingsFlows.renameFlow.getValue());
                        final String label5 = AppHelpers.getStringRes(R.string.contextMenu_rename, composer);
                        final boolean callbackChanged5 = composer.f(callback);
                        Object action5 = composer.L();
                        if (callbackChanged5 || action5 == empty) {
                            action5 = new MenuCommand(callback, 11);
                            composer.g0(action5);
                        }
                        PanelsKt.showIconItem(it6, label5, null, ((g7.a_2) action5), composer, 0, 4);
                        OverlayScreensKt.showIcon(0, composer);
                        final x2.f_2 it7 = ((x2.f_2) SettingsFlows.deleteFlow.getValue());
                        final String label6 = AppHelpers.getStringRes(R.string.contextMenu_delete, composer);
                        final boolean callbackChanged6 = composer.f(callback);
                        Object action6 = composer.L();
                        if (callbackChanged6 || action6 == empty) {
                            action6 = new MenuCommand(callback, 12);
                            composer.g0(action6);
                        }
                        PanelsKt.showIconItem(it7, label6, null, ((g7.a_2) action6), composer, 0, 4);
                    }
                    else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 overload: the message becomes payload and the color scheme is stored in onAction.
     */
    public MenuContent(final String msg, final boolean isArchived, final ColorScheme colors) {
        super();
        this.kind = 0;
        this.payload = msg;
        this.isArchived = isArchived;
        this.onAction = colors;
    }

    /**
     * Kind 1 overload. A null place drops the pin and move-to items.
     */
    public MenuContent(final MenuPlace place, final Function1 onAction, final boolean isArchived) {
        super();
        this.kind = 1;
        this.payload = place;
        this.onAction = onAction;
        this.isArchived = isArchived;
    }
}
