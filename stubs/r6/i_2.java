package r6;

/** The filesystem library's exception for a missing parent folder (IONFILEExceptions.ParentMissing) under its obfuscated name. */
public final class i_2 extends Exception {
    public i_2() {
        super("Parent folder doesn't exist");
    }
}
