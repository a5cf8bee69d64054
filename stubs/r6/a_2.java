package r6;

/** The filesystem library's create options (IONFILECreateOptions) under its obfuscated name: a whether missing parent folders are made. */
public final class a_2 {
    public final boolean a;

    public a_2(boolean recursive) {
        this.a = recursive;
    }
}
