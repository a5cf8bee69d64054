/*
 * Builds one of many unrelated values chosen by an integer kind that is fixed at construction.
 * Kinds 0 through 13 return SettingsFlows.fromPaths results built from SVG path strings, in the
 * same way as IconPaths. Kinds 14 through 28 return values read from static fields, new instances,
 * loaded preferences, constant Booleans or a random UUID. Any other kind returns a new Journal,
 * and several branches read a static field and discard it before yielding.
 */
package app.icons;

import app.callback.Callback;

import java.util.UUID;

import app.core.Environment;
import app.core.ThemeProvider;
import app.core.Dispatcher;
import app.core.Store;

import app.flow.Preferences;
import app.flow.Permissions;
import app.flow.Toggles;
import app.flow.Scheduler;
import app.flow.Tracker;
import app.flow.MenuRenderer;
import app.flow.Session;
import app.flow.Density;
import app.flow.Journal;

import app.settings.Key;
import app.settings.SettingsState;

import app.cache.Cache;

import app.defaults.Defaults;

import app.functions.Action;

public final class ObjectFactory implements Action
{
    /**
     * Not validated; a value outside 0 to 28 reaches the default branch.
     */
    public final int kind;

    public ObjectFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object build()
    {
        // Each build call evaluates its branch again, so constructor branches give a new object on
        // every call, while field branches give whatever the field holds at that moment.
        return switch (kind)
        {
            case 0 -> SettingsFlows.fromPaths("M5 3h14a2 2 0 0 1 2 2v14a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-14a2 2 0 0 1 2 -2z");
            case 1 -> SettingsFlows.fromPaths("M15 18h-5m8-4h-8m-6 8h16a2 2 0 0 0 2-2V4a2 2 0 0 0-2-2H8a2 2 0 0 0-2 2v16a2 2 0 0 1-4 0v-9a2 2 0 0 1 2-2h2", "M11 6h6a1 1 0 0 1 1 1v2a1 1 0 0 1 -1 1h-6a1 1 0 0 1 -1 -1v-2a1 1 0 0 1 1 -1z");
            case 2 -> SettingsFlows.fromPaths("M17.5 19H9a7 7 0 1 1 6.71-9h1.79a4.5 4.5 0 1 1 0 9");
            case 3 -> SettingsFlows.fromPaths("m7 11l2-2l-2-2m4 6h4", "M5 3h14a2 2 0 0 1 2 2v14a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-14a2 2 0 0 1 2 -2z");
            case 4 -> SettingsFlows.fromPaths("M20.341 6.484A10 10 0 0 1 10.266 21.85m-6.607-4.334A10 10 0 0 1 13.74 2.152", "M9 12a3 3 0 1 0 6 0a3 3 0 1 0 -6 0", "M17 5a2 2 0 1 0 4 0a2 2 0 1 0 -4 0", "M3 19a2 2 0 1 0 4 0a2 2 0 1 0 -4 0");
            case 5 -> SettingsFlows.fromPaths("M13 5h8m-8 7h8m-8 7h8M3 17l2 2l4-4", "M4 4h4a1 1 0 0 1 1 1v4a1 1 0 0 1 -1 1h-4a1 1 0 0 1 -1 -1v-4a1 1 0 0 1 1 -1z");
            case 6 -> SettingsFlows.fromPaths("M20 10c0 4.993-5.539 10.193-7.399 11.799a1 1 0 0 1-1.202 0C9.539 20.193 4 14.993 4 10a8 8 0 0 1 16 0", "M9 10a3 3 0 1 0 6 0a3 3 0 1 0 -6 0");
            case 7 -> SettingsFlows.fromPaths("M12 3v12m5-7l-5-5l-5 5m14 7v4a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-4");
            case 8 -> SettingsFlows.fromPaths("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5m-4.967 5.44a.647.647 0 0 1 0 1.12l-4.065 2.352a.645.645 0 0 1-.968-.56v-4.704a.645.645 0 0 1 .967-.56z");
            case 9 -> SettingsFlows.fromPaths("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5M9 15h6m-3 3v-6");
            case 10 -> SettingsFlows.fromPaths("M4 5h16a2 2 0 0 1 2 2v10a2 2 0 0 1 -2 2h-16a2 2 0 0 1 -2 -2v-10a2 2 0 0 1 2 -2z", "M2 10h20M6 14h2");
            case 11 -> SettingsFlows.fromPaths("m12 14l4-4M3.34 19a10 10 0 1 1 17.32 0");
            case 12 -> SettingsFlows.fromPaths("M18 5a2 2 0 0 1 2 2v8.526a2 2 0 0 0 .212.897l1.068 2.127a1 1 0 0 1-.9 1.45H3.62a1 1 0 0 1-.9-1.45l1.068-2.127A2 2 0 0 0 4 15.526V7a2 2 0 0 1 2-2zm2.054 10.987H3.946");
            case 13 -> SettingsFlows.fromPaths("M9.671 4.136a2.34 2.34 0 0 1 4.659 0a2.34 2.34 0 0 0 3.319 1.915a2.34 2.34 0 0 1 2.33 4.033a2.34 2.34 0 0 0 0 3.831a2.34 2.34 0 0 1-2.33 4.033a2.34 2.34 0 0 0-3.319 1.915a2.34 2.34 0 0 1-4.659 0a2.34 2.34 0 0 0-3.32-1.915a2.34 2.34 0 0 1-2.33-4.033a2.34 2.34 0 0 0 0-3.831A2.34 2.34 0 0 1 6.35 6.051a2.34 2.34 0 0 0 3.319-1.915", "M9 12a3 3 0 1 0 6 0a3 3 0 1 0 -6 0");
            case 14 ->
            {
                // Reading the field makes sure the holder class is initialized first.
                SettingsState unused = Store.settingsState;
                yield Environment.instance;
            }
            case 15 -> new ThemeProvider();
            case 16 -> new Dispatcher(0);
            case 17 ->
            {
                // As in case 14, the value is discarded, and the read comes before the yield, so
                // any initialization it triggers finishes before MenuRenderer.instance is read.
                float unused = Density.value;
                yield MenuRenderer.instance;
            }
            // Calls Preferences.load() on every build; the result is not kept here.
            case 18 -> Preferences.load();
            case 19 ->
            {
                // The key is read only for its effect and then dropped; this branch always yields
                // Boolean.TRUE.
                Key unused = Preferences.key;
                yield Boolean.TRUE;
            }
            case 20 ->
            {
                // Same pattern as case 19, reading Permissions.callback before yielding
                // Boolean.TRUE.
                Callback unused = Permissions.callback;
                yield Boolean.TRUE;
            }
            // Differs from case 27 only in the constructor argument, 48 here against 0 there, and
            // each call gets a separate Cache.
            case 21 -> new Cache(48);
            case 22 ->
            {
                // Like cases 19 and 20, but this branch yields Boolean.FALSE.
                Key unused = Toggles.key;
                yield Boolean.FALSE;
            }
            // Returns the field's current value, which may differ between calls.
            case 23 -> Session.current;
            // Creates a new random UUID on every call, so two builds of this kind differ with
            // overwhelming likelihood.
            case 24 -> UUID.randomUUID();
            case 25 -> new Scheduler();
            case 26 -> new Tracker();
            case 27 -> new Cache(0);
            case 28 -> Defaults.instance;
            // Every kind outside 0 to 28, negatives included, gets a new Journal.
            default -> new Journal();
        };
    }
}
