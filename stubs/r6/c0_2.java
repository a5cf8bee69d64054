package r6;

/** The filesystem library's IONFILESaveMode under its obfuscated name. */
public enum c0_2 {
    WRITE, APPEND
}
