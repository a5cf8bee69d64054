package app.core;

/**
 * Stand-in (compile-level): the value kind 16 makes (with 0), one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; it keeps the number it is made with.
 */
public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
