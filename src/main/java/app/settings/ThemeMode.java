package app.settings;

/** The colour theme: light, dark, or split (following the system). */
public enum ThemeMode {
    LIGHT("light"),
    DARK("dark"),
    SPLIT("system");

    /** The web shell config's scheme value for this theme. */
    public final String key;
    /** The same value, as the theme tile's key. */
    public final String label;

    /** The themes in their order. */
    public static final collect.EnumEntries entries = new a7.b_2(values());
    public static final java.util.List<ThemeMode> options = entries;

    ThemeMode(String key) {
        this.key = key;
        this.label = key;
    }
}
