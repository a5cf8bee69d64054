/*
 * Maps an integer kind to a drawable value: it hands one or more SVG path-data strings to
 * SettingsFlows.fromPaths and returns whatever that call produces. The kind is fixed when the
 * object is built. Each build call runs the switch and the fromPaths call again, and nothing is
 * cached here. Kinds 0 through 28 each have their own strings, and any other value, negative or
 * too large, falls through to the default case instead of failing.
 */
package app.icons;

import app.functions.Action;

/**
 * As an Action, an instance is a deferred build step, and nothing is produced until build runs.
 */
public final class IconPaths implements Action
{
    /**
     * Selects the switch branch; it is public and final, so callers can read it but never change
     * it after construction.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is accepted and only later mapped to
     * the default branch.
     */
    public IconPaths(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object build()
    {
        // The switch on int has a default, so it is exhaustive and every kind yields a value; each
        // branch returns the fromPaths result directly.
        return switch (kind)
        {
            // Path strings are passed in the order listed, and a case with several strings keeps
            // them as separate arguments instead of one joined path.
            case 0 -> SettingsFlows.fromPaths("M2.586 17.414A2 2 0 0 0 2 18.828V21a1 1 0 0 0 1 1h3a1 1 0 0 0 1-1v-1a1 1 0 0 1 1-1h1a1 1 0 0 0 1-1v-1a1 1 0 0 1 1-1h.172a2 2 0 0 0 1.414-.586l.814-.814a6.5 6.5 0 1 0-4-4z", "M16 7.5a0.5 0.5 0 1 0 1 0a0.5 0.5 0 1 0 -1 0");
            case 1 -> SettingsFlows.fromPaths("M17 16h4a1 1 0 0 1 1 1v4a1 1 0 0 1 -1 1h-4a1 1 0 0 1 -1 -1v-4a1 1 0 0 1 1 -1z", "M3 16h4a1 1 0 0 1 1 1v4a1 1 0 0 1 -1 1h-4a1 1 0 0 1 -1 -1v-4a1 1 0 0 1 1 -1z", "M10 2h4a1 1 0 0 1 1 1v4a1 1 0 0 1 -1 1h-4a1 1 0 0 1 -1 -1v-4a1 1 0 0 1 1 -1z", "M5 16v-3a1 1 0 0 1 1-1h12a1 1 0 0 1 1 1v3m-7-4V8");
            case 2 -> SettingsFlows.fromPaths("M8 12a4 4 0 1 0 8 0a4 4 0 1 0 -8 0", "M16 8v5a3 3 0 0 0 6 0v-1a10 10 0 1 0-4 8");
            // A string may begin with a lowercase m, as the second one here does; under SVG path
            // rules a relative moveto at the very start of a path is read as absolute, so no
            // leading uppercase M is needed.
            case 3 -> SettingsFlows.fromPaths("M12 15V3m9 12v4a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-4", "m7 10l5 5l5-5");
            case 4 -> SettingsFlows.fromPaths("M13 21h8M15 5l4 4m2.174-2.188a1 1 0 0 0-3.986-3.987L3.842 16.174a2 2 0 0 0-.5.83l-1.321 4.352a.5.5 0 0 0 .623.622l4.353-1.32a2 2 0 0 0 .83-.497z");
            // The first string here is repeated word for word in cases 8, 9, 14 and 27, and there
            // is no shared constant, so an edit to it must be made in each of those cases by hand.
            case 5 -> SettingsFlows.fromPaths("M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M12 2a14.5 14.5 0 0 0 0 20a14.5 14.5 0 0 0 0-20M2 12h20");
            case 6 -> SettingsFlows.fromPaths("M12.659 22H18a2 2 0 0 0 2-2V8a2.4 2.4 0 0 0-.706-1.706l-3.588-3.588A2.4 2.4 0 0 0 14 2H6a2 2 0 0 0-2 2v9.34", "M14 2v5a1 1 0 0 0 1 1h5m-9.622 4.622a1 1 0 0 1 3 3.003L8.36 20.637a2 2 0 0 1-.854.506l-2.867.837a.5.5 0 0 1-.62-.62l.836-2.869a2 2 0 0 1 .506-.853z");
            case 7 -> SettingsFlows.fromPaths("M20 10a1 1 0 0 0 1-1V6a1 1 0 0 0-1-1h-2.5a1 1 0 0 1-.8-.4l-.9-1.2A1 1 0 0 0 15 3h-2a1 1 0 0 0-1 1v5a1 1 0 0 0 1 1Zm0 11a1 1 0 0 0 1-1v-3a1 1 0 0 0-1-1h-2.9a1 1 0 0 1-.88-.55l-.42-.85a1 1 0 0 0-.92-.6H13a1 1 0 0 0-1 1v5a1 1 0 0 0 1 1ZM3 5a2 2 0 0 0 2 2h3", "M3 3v13a2 2 0 0 0 2 2h3");
            case 8 -> SettingsFlows.fromPaths("M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M6 12a6 6 0 1 0 12 0a6 6 0 1 0 -12 0", "M10 12a2 2 0 1 0 4 0a2 2 0 1 0 -4 0");
            case 9 -> SettingsFlows.fromPaths("M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M9.09 9a3 3 0 0 1 5.83 1c0 2-3 3-3 3m.08 4h.01");
            case 10 -> SettingsFlows.fromPaths("m21 21l-4.34-4.34", "M3 11a8 8 0 1 0 16 0a8 8 0 1 0 -16 0");
            case 11 -> SettingsFlows.fromPaths("M3 12a9 9 0 1 0 9-9a9.75 9.75 0 0 0-6.74 2.74L3 8", "M3 3v5h5m4-1v5l4 2");
            case 12 -> SettingsFlows.fromPaths("M15 14c.2-1 .7-1.7 1.5-2.5c1-.9 1.5-2.2 1.5-3.5A6 6 0 0 0 6 8c0 1 .2 2.2 1.5 3.5c.7.7 1.3 1.5 1.5 2.5m0 4h6m-5 4h4");
            // The first two strings match those in case 24, and the first also opens ObjectFactory
            // cases 8 and 9, so these copies must be kept in step by hand.
            case 13 -> SettingsFlows.fromPaths("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5", "M8 12a2 2 0 1 0 4 0a2 2 0 1 0 -4 0", "m20 17l-1.296-1.296a2.41 2.41 0 0 0-3.408 0L9 22");
            case 14 -> SettingsFlows.fromPaths("M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M12 16v-4m0-4h.01");
            case 15 -> SettingsFlows.fromPaths("M21.42 10.922a1 1 0 0 0-.019-1.838L12.83 5.18a2 2 0 0 0-1.66 0L2.6 9.08a1 1 0 0 0 0 1.832l8.57 3.908a2 2 0 0 0 1.66 0zM22 10v6", "M6 12.5V16a6 3 0 0 0 12 0v-3.5");
            case 16 -> SettingsFlows.fromPaths("M22 12h-6l-2 3h-4l-2-3H2", "M5.45 5.11L2 12v6a2 2 0 0 0 2 2h16a2 2 0 0 0 2-2v-6l-3.45-6.89A2 2 0 0 0 16.76 4H7.24a2 2 0 0 0-1.79 1.11");
            case 17 -> SettingsFlows.fromPaths("M20.985 12.486a9 9 0 1 1-9.473-9.472c.405-.022.617.46.402.803a6 6 0 0 0 8.268 8.268c.344-.215.825-.004.803.401");
            // This is the only case that spreads its arguments over several lines; it passes six
            // strings, and the last four share one form, differing only in their starting point.
            case 18 -> SettingsFlows.fromPaths(
                    "M12 5a3 3 0 1 0-5.997.125a4 4 0 0 0-2.526 5.77a4 4 0 0 0 .556 6.588A4 4 0 1 0 12 18Z",
                    "M9 13a4.5 4.5 0 0 0 3-4M6.003 5.125A3 3 0 0 0 6.401 6.5m-2.924 4.396a4 4 0 0 1 .585-.396M6 18a4 4 0 0 1-1.967-.516M12 13h4m-4 5h6a2 2 0 0 1 2 2v1M12 8h8m-4 0V5a2 2 0 0 1 2-2",
                    "M15.5 13a0.5 0.5 0 1 0 1 0a0.5 0.5 0 1 0 -1 0", "M17.5 3a0.5 0.5 0 1 0 1 0a0.5 0.5 0 1 0 -1 0", "M19.5 21a0.5 0.5 0 1 0 1 0a0.5 0.5 0 1 0 -1 0", "M19.5 8a0.5 0.5 0 1 0 1 0a0.5 0.5 0 1 0 -1 0"
            );
            case 19 -> SettingsFlows.fromPaths("M14.106 5.553a2 2 0 0 0 1.788 0l3.659-1.83A1 1 0 0 1 21 4.619v12.764a1 1 0 0 1-.553.894l-4.553 2.277a2 2 0 0 1-1.788 0l-4.212-2.106a2 2 0 0 0-1.788 0l-3.659 1.83A1 1 0 0 1 3 19.381V6.618a1 1 0 0 1 .553-.894l4.553-2.277a2 2 0 0 1 1.788 0zm.894.211v15M9 3.236v15");
            case 20 -> SettingsFlows.fromPaths("m2.05 2.05l1.099-.028a1 1 0 0 1 1.008.815l2.69 14.347A1 1 0 0 0 7.83 18H18", "M4.563 5h16.435a1 1 0 0 1 .981 1.204l-1.026 6.226A2 2 0 0 1 18.962 14H6.25", "M16 20a2 2 0 1 0 4 0a2 2 0 1 0 -4 0", "M6 20a2 2 0 1 0 4 0a2 2 0 1 0 -4 0");
            case 21 -> SettingsFlows.fromPaths("M5 12h14m-7-7v14");
            case 22 -> SettingsFlows.fromPaths("M5 22h14M5 2h14m-2 20v-4.172a2 2 0 0 0-.586-1.414L12 12l-4.414 4.414A2 2 0 0 0 7 17.828V22M7 2v4.172a2 2 0 0 0 .586 1.414L12 12l4.414-4.414A2 2 0 0 0 17 6.172V2");
            case 23 -> SettingsFlows.fromPaths("M16 3a2 2 0 0 0-2 2v6a2 2 0 0 0 2 2a1 1 0 0 1 1 1v1a2 2 0 0 1-2 2a1 1 0 0 0-1 1v2a1 1 0 0 0 1 1a6 6 0 0 0 6-6V5a2 2 0 0 0-2-2zM5 3a2 2 0 0 0-2 2v6a2 2 0 0 0 2 2a1 1 0 0 1 1 1v1a2 2 0 0 1-2 2a1 1 0 0 0-1 1v2a1 1 0 0 0 1 1a6 6 0 0 0 6-6V5a2 2 0 0 0-2-2z");
            case 24 -> SettingsFlows.fromPaths("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5", "M9 14.5a2.5 2.5 0 1 0 5 0a2.5 2.5 0 1 0 -5 0", "M13.3 16.3L15 18");
            case 25 -> SettingsFlows.fromPaths("M12.83 2.18a2 2 0 0 0-1.66 0L2.6 6.08a1 1 0 0 0 0 1.83l8.58 3.91a2 2 0 0 0 1.66 0l8.58-3.9a1 1 0 0 0 0-1.83z", "M2 12a1 1 0 0 0 .58.91l8.6 3.91a2 2 0 0 0 1.65 0l8.58-3.9A1 1 0 0 0 22 12", "M2 17a1 1 0 0 0 .58.91l8.6 3.91a2 2 0 0 0 1.65 0l8.58-3.9A1 1 0 0 0 22 17");
            case 26 -> SettingsFlows.fromPaths("m15.194 13.707l3.814 1.86l-1.86 3.814m-.676-11.853A5 10 0 1 0 13 21.798", "M21.798 11A10 5 0 1 0 19 15.57");
            case 27 -> SettingsFlows.fromPaths("M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M12 6v6l4 2");
            case 28 -> SettingsFlows.fromPaths("M3 3v16a2 2 0 0 0 2 2h16", "m19 9l-5 5l-4-4l-3 3");
            // The default branch serves every kind outside 0 to 28, so a mistyped kind silently
            // gets these paths instead of an error.
            default -> SettingsFlows.fromPaths("M19 21v-2a4 4 0 0 0-4-4H9a4 4 0 0 0-4 4v2", "M8 7a4 4 0 1 0 8 0a4 4 0 1 0 -8 0");
        };
    }
}
