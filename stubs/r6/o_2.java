package r6;

/** The filesystem library's exception for a file or folder that does not exist (IONFILEExceptions.FileNotFound) under its obfuscated name: fs.MissingFileException. */
public final class o_2 extends fs.MissingFileException {
    public o_2(String path, Object cause) {
        super(path);
    }
}
