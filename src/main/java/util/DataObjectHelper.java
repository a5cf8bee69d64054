package util;

// R8's outlined helpers (string building and hashing for the data classes). The same class stands
// under other package names; those extend this one.
public class DataObjectHelper {

    /** The parts as one string, each through String.valueOf. */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
