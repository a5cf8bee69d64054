package r6;

/** The filesystem library's delete options (IONFILEDeleteOptions) under its obfuscated name: a whether a folder goes with its content. */
public final class b_2 {
    public final boolean a;

    public b_2(boolean recursive) {
        this.a = recursive;
    }
}
