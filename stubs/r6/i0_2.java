package r6;

/** The filesystem library's local entry kind under its obfuscated name. */
public enum i0_2 {
    FILE, DIRECTORY, UNKNOWN
}
