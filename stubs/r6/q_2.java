package r6;

/** The filesystem library's exception for an operation a directory does not support, under its obfuscated name. */
public final class q_2 extends fs.DirectoryException {
}
