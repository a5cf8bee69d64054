package app.flow;

/**
 * Stand-in (compile-level): the holder whose current value kind 23 gives, one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; current is unset.
 */
public final class Session {
    public static Object current;

    private Session() {
    }
}
