package app.flow;

/**
 * Stand-in (compile-level): the holder kind 22 reads, one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; its key is unset.
 */
public final class Toggles {
    public static app.settings.Key key;

    private Toggles() {
    }
}
