package data;

/** util.DataObjectHelper under the name AuthRequest imports. */
public class DataObjectHelper extends util.DataObjectHelper {

    /** The builder's text followed by the two parts, as one string. */
    public static String join(StringBuilder text, String first, String second) {
        return text.append(first).append(second).toString();
    }
}
