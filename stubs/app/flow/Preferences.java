package app.flow;

/**
 * Stand-in (compile-level): the holder kinds 18 and 19 read, one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; load refuses and key is unset.
 */
public final class Preferences {
    public static app.settings.Key key;

    private Preferences() {
    }

    public static Object load() {
        throw new UnsupportedOperationException("no ObjectFactory kind 18 is built");
    }
}
