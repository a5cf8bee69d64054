/*
 * Bundles three small single-argument functions for the settings screens, chosen by switchId and
 * configured by a flag and a payload. Variant 0 turns a picked quiet-hour option into a
 * notification preferences change. Variant 1 is a regex-match replacer that swaps type names for
 * localized ones. The default variant attaches an on or off semantics action to a semantics scope.
 * Each variant reads the payload as a different type, so switchId and payload must be set
 * together.
 */
package app.settings;

import ai.fenrazo.screens.settings.SettingsActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.collections.MapOps;
import app.core.UnitValue;
import app.flow.ActionCallback;
import app.lang.ConnectionStateHolder;
import app.lang.Equality;
import app.chat.format.MarkupPatterns;
import app.model.NotificationPreferences;
import app.model.NotificationPreferencesChange;
import app.model.QuietHours;
import app.model.QuietHoursChange;
import reflect.PropertyRef;
import app.semantics.SemanticsAction;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsScope;
import app.text.Group;
import app.text.MatchResult;
import app.util.Action;
import app.util.Body;

public final class SettingsStateLambda implements Body {
    public final int switchId;

    /**
     * In variant 0, true moves the start of the quiet window; in variant 1, it allows the article
     * rule; in the default variant, it picks the on action over the off action.
     */
    public final boolean flag;

    public final Object payload;

    public SettingsStateLambda(int i, Object obj, boolean z) {
        this.switchId = i;
        this.flag = z;
        this.payload = obj;
    }

    /**
     * Fixes switchId to 1, so the map always serves as the localized-name lookup.
     */
    public SettingsStateLambda(LinkedHashMap linkedHashMap, boolean z) {
        this.switchId = 1;
        this.payload = linkedHashMap;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0: {
                SettingsOption settingsOption = (SettingsOption) this.payload;
                NotificationPreferences preferences = (NotificationPreferences) obj;
                int i = SettingsActivity.defaultIndex;
                Equality.checkParam("it", preferences);
                int hour = ((QuietHourOption) settingsOption).hour;
                QuietHours quietHours = preferences.quietHours;
                // Without quiet hours there is nothing to adjust, so null is returned instead of a
                // change.
                if (quietHours == null) {
                    return null;
                }
                long end = quietHours.end;
                long start = quietHours.start;
                // The flag picks which end of the window takes the chosen hour.
                int newStart = this.flag ? hour : (int) start;
                int newEnd = this.flag ? (int) end : hour;
                long startValue = newStart;
                // Picking the hour the window already has yields null, so no change is built.
                // Example: for a window from 22 to 7 with flag true, hour 23 gives start 23 and
                // end 7, while hour 22 gives null.
                if (startValue == start && newEnd == end) {
                    return null;
                }
                long endValue = newEnd;
                QuietHoursChange change = new QuietHoursChange(startValue, endValue);
                // The same new window fills both the JSON patch and the updated preferences, which
                // are returned together.
                JSONObject json = new NotificationPreferencesChange(null, change, null).toJson();
                NotificationPreferences updated = NotificationPreferences.copy(preferences, null, new QuietHours(startValue, endValue), false, 13);
                return new NotificationsChange(json, updated);
            }
            case 1: {
                LinkedHashMap localizedTypeNames = (LinkedHashMap) this.payload;
                MatchResult m = (MatchResult) obj;
                Equality.checkParam("m", m);
                Group firstGroup = m.groups.get(1);
                String str = firstGroup != null ? firstGroup.value : null;
                // When the optional group 1 matched, the type key is group 2; otherwise it is
                // group 3.
                int i3 = str != null ? 2 : 3;
                String replacement = (String) localizedTypeNames.get(m.groupValues().get(i3));
                // A key missing from the map leaves the whole match unchanged.
                if (replacement == null) {
                    String group = m.matcher.group();
                    Equality.checkFormat("group(...)", group);
                    return group;
                }
                if (str != null) {
                    // When the flag is on and the replacement matches the leading-count pattern,
                    // the prefix is swapped for its value in MarkupPatterns.articleRules and
                    // joined without a space; otherwise the prefix and replacement are joined with
                    // one space.
                    if (this.flag) {
                        h7.t_2 connectionStateHolder = MarkupPatterns.leadingCountPattern;
                        if (connectionStateHolder.pattern().matcher(replacement).find()) {
                            return MapOps.valueFor(str, (Map) MarkupPatterns.articleRules) + replacement;
                        }
                    }
                    return str + " " + replacement;
                }
                return replacement;
            }
            default: {
                Action action = (Action) this.payload;
                SemanticsScope semantics = (SemanticsScope) obj;
                Equality.checkParam("$this$semantics", semantics);
                // Each call sets only one of the two semantics actions, chosen by the flag, and
                // each wraps the payload action.
                if (this.flag) {
                    ActionCallback callback = new ActionCallback(action, 6);
                    PropertyRef[] properties = SemanticsProperties.delegatedProperties;
                    semantics.set(SemanticsActions.onAction, new SemanticsAction(null, callback));
                } else {
                    ActionCallback callback = new ActionCallback(action, 7);
                    PropertyRef[] properties = SemanticsProperties.delegatedProperties;
                    semantics.set(SemanticsActions.offAction, new SemanticsAction(null, callback));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
