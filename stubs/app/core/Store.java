package app.core;

/**
 * Stand-in (compile-level): the holder kind 14 initializes before it gives Environment, one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; its settingsState is unset.
 */
public final class Store {
    public static app.settings.SettingsState settingsState;

    private Store() {
    }
}
