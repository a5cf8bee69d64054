package app.cache;

/**
 * Stand-in (compile-level): the value kinds 21 and 27 make (with 48 and 0), one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; it keeps the size it is made with.
 */
public final class Cache {
    public final int size;

    public Cache(int size) {
        this.size = size;
    }
}
