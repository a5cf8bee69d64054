package r6;

/** The filesystem library's exception for an existing destination (IONFILEExceptions.AlreadyExists) under its obfuscated name. */
public final class f_2 extends Exception {
    public f_2(String path) {
        super("Destination already exists: " + path);
    }
}
