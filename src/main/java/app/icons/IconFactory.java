/*
 * Maps an integer id to the result of one SettingsFlows.fromPaths call, each case passing one to
 * three fixed path strings. The id is fixed at construction and read on every invoke, so one
 * instance always picks the same case. Nothing else is stored, and each invoke makes a fresh
 * fromPaths call rather than reusing an earlier result. Ids 0 through 28 select their own strings,
 * and every other int, negative or larger, falls to the default case, so a bad id does not throw
 * here but yields the default case's result.
 */
package app.icons;

import functions.Action;

/**
 * Implements Action so a caller holding only an Action can call invoke; the built value comes back
 * typed as Object.
 */
public final class IconFactory implements Action {
    public final int iconId;

    /**
     * Takes the id without checking its range; for example, new IconFactory(29) and new
     * IconFactory(-1) both reach the default case when invoked.
     */
    public IconFactory(int iconId) {
        this.iconId = iconId;
    }

    @Override
    public final Object invoke() {
        // Case numbers are the contract with whoever constructs this class: renumbering a case
        // changes which strings every caller passing that id receives.
        switch (iconId) {
            case 0:
                // Case 0 and case 27 pass an identical first string and differ only in the second,
                // so editing the shared string in one case leaves the other unchanged.
                return SettingsFlows.fromPaths("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5M10 9H8m8 4H8m8 4H8");
            case 1:
                // The first string here is the same as the default case's first string; case 1
                // passes two strings, while the default passes three.
                return SettingsFlows.fromPaths("M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M12 8v4m0 4h.01");
            case 2:
                return SettingsFlows.fromPaths("M10 8h10a2 2 0 0 1 2 2v10a2 2 0 0 1 -2 2h-10a2 2 0 0 1 -2 -2v-10a2 2 0 0 1 2 -2z", "M4 16c-1.1 0-2-.9-2-2V4c0-1.1.9-2 2-2h10c1.1 0 2 .9 2 2");
            case 3:
                return SettingsFlows.fromPaths("M13.997 4a2 2 0 0 1 1.76 1.05l.486.9A2 2 0 0 0 18.003 7H20a2 2 0 0 1 2 2v9a2 2 0 0 1-2 2H4a2 2 0 0 1-2-2V9a2 2 0 0 1 2-2h1.997a2 2 0 0 0 1.759-1.048l.489-.904A2 2 0 0 1 10.004 4z", "M9 13a3 3 0 1 0 6 0a3 3 0 1 0 -6 0");
            case 4:
                // Passes three strings in the order written, as do cases 8, 19, 20, 25 and the
                // default.
                return SettingsFlows.fromPaths("M11 16a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M5 10h14a2 2 0 0 1 2 2v8a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-8a2 2 0 0 1 2 -2z", "M7 10V7a5 5 0 0 1 10 0v3");
            case 5:
                return SettingsFlows.fromPaths("m16 11l2 2l4-4m-6 12v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2", "M5 7a4 4 0 1 0 8 0a4 4 0 1 0 -8 0");
            case 6:
                // A single string here; cases 6, 7, 9, 10, 11, 14, 15, 16, 17, 23 and 28 each pass
                // just one.
                return SettingsFlows.fromPaths("M15.914 4a1.5 1.5 0 0 0-2.474-1.561l-9 9A1.5 1.5 0 0 0 5.5 14h4.002a.5.5 0 0 1 .471.666L8.086 20a1.5 1.5 0 0 0 2.475 1.56l9-9A1.5 1.5 0 0 0 18.5 10h-3.997a.5.5 0 0 1-.472-.667z");
            case 7:
                return SettingsFlows.fromPaths("M10 5H3m9 14H3M14 3v4m2 10v4m5-9h-9m9 7h-5m5-14h-7m-6 5v4m0-2H3");
            case 8:
                return SettingsFlows.fromPaths("M11 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M18 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M4 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0");
            case 9:
                return SettingsFlows.fromPaths("M12 17v5M9 10.76a2 2 0 0 1-1.11 1.79l-1.78.9A2 2 0 0 0 5 15.24V16a1 1 0 0 0 1 1h12a1 1 0 0 0 1-1v-.76a2 2 0 0 0-1.11-1.79l-1.78-.9A2 2 0 0 1 15 10.76V7a1 1 0 0 1 1-1a2 2 0 0 0 0-4H8a2 2 0 0 0 0 4a1 1 0 0 1 1 1z");
            case 10:
                return SettingsFlows.fromPaths("M20 20a2 2 0 0 0 2-2V8a2 2 0 0 0-2-2h-7.9a2 2 0 0 1-1.69-.9L9.6 3.9A2 2 0 0 0 7.93 3H4a2 2 0 0 0-2 2v13a2 2 0 0 0 2 2Z");
            case 11:
                return SettingsFlows.fromPaths("M14.536 21.686a.5.5 0 0 0 .937-.024l6.5-19a.496.496 0 0 0-.635-.635l-19 6.5a.5.5 0 0 0-.024.937l7.93 3.18a2 2 0 0 1 1.112 1.11zm7.318-19.539l-10.94 10.939");
            case 12:
                // Cases 12 and 13 share the same first string; only their second strings differ.
                return SettingsFlows.fromPaths("M3 3h18a1 1 0 0 1 1 1v3a1 1 0 0 1 -1 1h-18a1 1 0 0 1 -1 -1v-3a1 1 0 0 1 1 -1z", "M4 8v11a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2V8m-10 4h4");
            case 13:
                return SettingsFlows.fromPaths("M3 3h18a1 1 0 0 1 1 1v3a1 1 0 0 1 -1 1h-18a1 1 0 0 1 -1 -1v-3a1 1 0 0 1 1 -1z", "M4 8v11a2 2 0 0 0 2 2h2M20 8v11a2 2 0 0 1-2 2h-2m-7-6l3-3l3 3m-3-3v9");
            case 14:
                return SettingsFlows.fromPaths("M21.174 6.812a1 1 0 0 0-3.986-3.987L3.842 16.174a2 2 0 0 0-.5.83l-1.321 4.352a.5.5 0 0 0 .623.622l4.353-1.32a2 2 0 0 0 .83-.497zM15 5l4 4");
            case 15:
                return SettingsFlows.fromPaths("M10 11v6m4-6v6m5-11v14a2 2 0 0 1-2 2H7a2 2 0 0 1-2-2V6M3 6h18M8 6V4a2 2 0 0 1 2-2h4a2 2 0 0 1 2 2v2");
            case 16:
                // The shortest string in the switch, passed alone.
                return SettingsFlows.fromPaths("M5 12h14");
            case 17:
                return SettingsFlows.fromPaths("M22 12h-2.48a2 2 0 0 0-1.93 1.46l-2.35 8.36a.25.25 0 0 1-.48 0L9.24 2.18a.25.25 0 0 0-.48 0l-2.35 8.36A2 2 0 0 1 4.49 12H2");
            case 18:
                return SettingsFlows.fromPaths("M10 22V7a1 1 0 0 0-1-1H4a2 2 0 0 0-2 2v12a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2v-5a1 1 0 0 0-1-1H2", "M15 2h6a1 1 0 0 1 1 1v6a1 1 0 0 1 -1 1h-6a1 1 0 0 1 -1 -1v-6a1 1 0 0 1 1 -1z");
            case 19:
                return SettingsFlows.fromPaths("M8 2v3m8-3v3", "M5 3h14a2 2 0 0 1 2 2v14a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-14a2 2 0 0 1 2 -2z", "M3 9h18");
            case 20:
                return SettingsFlows.fromPaths("M12 8V4H8", "M6 8h12a2 2 0 0 1 2 2v8a2 2 0 0 1 -2 2h-12a2 2 0 0 1 -2 -2v-8a2 2 0 0 1 2 -2z", "M2 14h2m16 0h2m-7-1v2m-6-2v2");
            case 21:
                return SettingsFlows.fromPaths("M17.5 22h.5a2 2 0 0 0 2-2V7l-5-5H6a2 2 0 0 0-2 2v3", "M14 2v4a2 2 0 0 0 2 2h4M2 19a2 2 0 1 1 4 0v1a2 2 0 1 1-4 0v-4a6 6 0 0 1 12 0v4a2 2 0 1 1-4 0v-1a2 2 0 1 1 4 0");
            case 22:
                return SettingsFlows.fromPaths("M11 21.73a2 2 0 0 0 2 0l7-4A2 2 0 0 0 21 16V8a2 2 0 0 0-1-1.73l-7-4a2 2 0 0 0-2 0l-7 4A2 2 0 0 0 3 8v8a2 2 0 0 0 1 1.73zm1 .27V12", "M3.29 7L12 12l8.71-5M7.5 4.27l9 5.15");
            case 23:
                return SettingsFlows.fromPaths("M2 3h20m-1 0v11a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2V3m4 18l5-5l5 5");
            case 24:
                return SettingsFlows.fromPaths("M5 5h14a2 2 0 0 1 2 2v10a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-10a2 2 0 0 1 2 -2z", "M7 15h4m4 0h2M7 11h2m4 0h4");
            case 25:
                return SettingsFlows.fromPaths("M11 2v2M5 2v2m0-1H4a2 2 0 0 0-2 2v4a6 6 0 0 0 12 0V5a2 2 0 0 0-2-2h-1", "M8 15a6 6 0 0 0 12 0v-3", "M18 10a2 2 0 1 0 4 0a2 2 0 1 0 -4 0");
            case 26:
                return SettingsFlows.fromPaths("M10 2h4m-2 12l3-3", "M4 14a8 8 0 1 0 16 0a8 8 0 1 0 -16 0");
            case 27:
                return SettingsFlows.fromPaths("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5m-10 4.5L8 15l2 2.5m4-5l2 2.5l-2 2.5");
            case 28:
                return SettingsFlows.fromPaths("M12 22v-5m3-9V2m2 6a1 1 0 0 1 1 1v4a4 4 0 0 1-4 4h-4a4 4 0 0 1-4-4V9a1 1 0 0 1 1-1zM9 8V2");
            default:
                // Reached for every id other than 0 to 28, including negatives.
                return SettingsFlows.fromPaths("M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "m4.93 4.93l4.24 4.24m5.66 0l4.24-4.24m-4.24 9.9l4.24 4.24m-9.9-4.24l-4.24 4.24", "M8 12a4 4 0 1 0 8 0a4 4 0 1 0 -8 0");
        }
    }
}
