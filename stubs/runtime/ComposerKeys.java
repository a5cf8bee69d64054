package runtime;

/** Composer.Empty (t1.j_2.a) under another name. */
public final class ComposerKeys {

    public static final Object EMPTY = t1.j_2.a;

    private ComposerKeys() {
    }
}
