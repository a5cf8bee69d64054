package r6;

/** The filesystem library's exception for a move or copy between a file and a folder (IONFILEExceptions.InvalidType) under its obfuscated name. */
public final class h_2 extends Exception {
    public h_2() {
        super("Cannot move or copy between a file and a folder");
    }
}
