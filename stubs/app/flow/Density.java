package app.flow;

/**
 * Stand-in (compile-level): the holder kind 17 initializes before it gives MenuRenderer, one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; its value is unset.
 */
public final class Density {
    public static float value;

    private Density() {
    }
}
