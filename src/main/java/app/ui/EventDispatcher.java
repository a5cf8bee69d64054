/*
 * Turns one incoming value into an effect chosen by kind. Most kinds cast the value, wrap it in a
 * typed event, hand that to the stored callback and return Unit. A few kinds instead return the
 * callback's own result, build a new object around the callback without calling it, or search for
 * a match before calling. Every case casts its argument, so each kind must be paired with the
 * argument type its case expects, or a ClassCastException follows.
 */
package app.ui;

import app.account.ActionTask;
import app.account.OnboardingLambda;
import app.chat.ChooseCalibre;
import app.chat.ChooseEffort;
import app.chat.ComposerText;
import app.chat.CreateSection;
import app.chat.RenameAction;
import app.gesture.GestureNode;
import app.settings.DocFormat;
import app.settings.Language;
import app.settings.ProfileField;
import app.settings.QuietHourOption;
import app.settings.QuietOption;
import app.settings.ResponseLanguage;
import app.settings.SettingsSection2;
import app.settings.ThemeChoice;
import app.settings.ThemeMode;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Merged single-argument lambdas; kind selects the case, most wrap the value in an event for the callback.
public final class EventDispatcher implements functions.Body {
    /**
     * Case selector fixed at construction. Values 0 to 26 have their own cases, and every other
     * value, negative ones included, falls to the rename case.
     */
    public final int kind;
    /**
     * Receives the wrapped event in most cases. In kinds 11, 20 and 21 its return value is also
     * what invoke returns.
     */
    public final Function1 callback;

    @Override
    public final Object invoke(final Object arg) {
        switch (kind) {
            case 0:
                {
                    this.callback.invoke(new WorkspaceId(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.callback.invoke(new SearchQuery(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.callback.invoke(new PlaceFilter(((Place) arg)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.callback.invoke(new FirstName2(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.callback.invoke(new LastName2(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Uses the app.ui ResponseLanguage event, while kind 16 wraps the same kind of
                    // string in the app.settings ResponseLanguage type, so the two kinds reach the
                    // callback as different event classes.
                    this.callback.invoke(new app.ui.ResponseLanguage(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.callback.invoke(new Email(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    this.callback.invoke(new FirstName(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    this.callback.invoke(new LastName(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.callback.invoke(new CodeValue(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    this.callback.invoke(new PasswordValue(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Registers the new snapshot's id with the open snapshots under the global lock.
                    final i2.h_2 snapshot = ((i2.h_2) this.callback.invoke(((i2.m_2) arg)));
                    synchronized (i2.o_2.c) {
                        i2.o_2.d = i2.o_2.d.e(snapshot.g());
                    }
                    return snapshot;
                }
            case 12:
                {
                    // Unboxing a null argument throws a NullPointerException before the callback
                    // runs.
                    final boolean enabled = (Boolean) arg;
                    this.callback.invoke(new QuietOption(enabled));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // The string is parsed as a decimal int, so "22" becomes QuietHourOption(22),
                    // while an empty or non-numeric string throws NumberFormatException and no
                    // event is sent.
                    this.callback.invoke(new QuietHourOption(Integer.parseInt(((String) arg))));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    final SettingsSection2 setting = ((SettingsSection2) arg);
                    // Does not invoke the callback here; the callback and setting are handed to a
                    // new ActionTask with code 14, which is returned.
                    return new ActionTask(14, this.callback, setting);
                }
            case 15:
                {
                    this.callback.invoke(new Language(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    this.callback.invoke(new ResponseLanguage(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    final String picked = ((String) arg);
                    // Linear search over ThemeMode.options for the first option whose key equals
                    // the picked string. If the iterator runs out, candidate is set to null and
                    // the loop exits through the break.
                    final Iterator iterator = ThemeMode.options.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((ThemeMode) candidate).key.equals(picked));
                    final ThemeMode option = (ThemeMode) candidate;
                    // An unknown key sends nothing: with options keyed A and B and picked C, the
                    // loop ends with candidate null and invoke still returns Unit.
                    if (option != null) {
                        this.callback.invoke(new ThemeChoice(option));
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.callback.invoke(new DocFormat(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    final ProfileField field = ((ProfileField) arg);
                    // As in kind 14, nothing is invoked now; the callback and field go into an
                    // OnboardingLambda created with code 8.
                    return new OnboardingLambda(8, this.callback, field);
                }
            case 20:
                {
                    final Long millis = ((Long) arg);
                    // The Long is passed through unwrapped, and whatever the callback returns is
                    // returned as is.
                    return this.callback.invoke(millis);
                }
            case 21:
                {
                    final k3.d2_2 node = ((k3.d2_2) arg);
                    // Any other node type is rejected with an IllegalStateException. Only a
                    // GestureNode's state field reaches the callback, whose result must be a
                    // Boolean.
                    if ((!(node instanceof GestureNode))) {
                        throw new IllegalStateException("Node is not a GestureNode instance");
                    }
                    final Boolean result = ((Boolean) this.callback.invoke(((GestureNode) node).state));
                    return result;
                }
            case 22:
                {
                    final q1.s0_2 value = ((q1.s0_2) arg);
                    // Returns a new q1.r0_2 holding the value and the callback, without invoking
                    // the callback.
                    return new q1.r0_2(value, this.callback);
                }
            case 23:
                {
                    this.callback.invoke(new ComposerText(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    this.callback.invoke(new ChooseEffort(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    this.callback.invoke(new ChooseCalibre(((String) arg)));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    this.callback.invoke(new CreateSection(((String) arg)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke(new RenameAction(((String) arg)));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The callback comes first and the kind second, the reverse of the field order.
     */
    public EventDispatcher(final Function1 callback, final int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }
}
