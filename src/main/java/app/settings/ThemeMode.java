package app.settings;

/** The colour theme: light, dark, or split (following the system). */
public enum ThemeMode {
    LIGHT,
    DARK,
    SPLIT
}
