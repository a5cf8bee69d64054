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

    // Data-class hashing: each step adds a field's hash to the running value and multiplies.

    /** (acc + hash of value) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, long value) {
        return hashLong(acc, multiplier, value);
    }

    /** (acc + value) * multiplier, for an int field. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    /** For a field that is never null. */
    public static int hashString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** A null value adds 0. */
    public static int hashNullable(int acc, String value, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A null value adds 0. */
    public static int mixHash(int acc, String value, int multiplier) {
        return hashNullable(acc, value, multiplier);
    }

    public static int hashStep(int acc, String value, int multiplier) {
        return hashNullable(acc, value, multiplier);
    }

    public static int hashStep(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static int hashWith(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixFlag(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    // Data-class toString: the name and the fields, in pieces.

    public static String wrap(String first, String value, String last) {
        return first + value + last;
    }

    public static String describeInt(int value, String first, String last) {
        return first + value + last;
    }

    /** A builder holding the five pieces, to which the caller appends the rest. */
    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return builder(a, b, c, d, e);
    }

    public static StringBuilder startToString(String a, Object b, String c, Object d, String e) {
        return builder(a, b, c, d, e);
    }

    public static StringBuilder buildRecord(String a, Object b, String c, Object d, String e) {
        return builder(a, b, c, d, e);
    }

    public static void appendPairs(StringBuilder builder, String a, Object b, String c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** The builder's text, then value and last. */
    public static String endToString(StringBuilder builder, Object value, String last) {
        return builder.append(value).append(last).toString();
    }

    public static String wrapInt(int value, String first, String last) {
        return first + value + last;
    }
    // The same outlines under the names app.artifact's data classes call.
    public static int combineHash(int acc, String value, int multiplier) {
        return hashString(acc, value, multiplier);
    }
    public static String formatToString(String first, String value, String last) {
        return wrap(first, value, last);
    }
    public static StringBuilder beginToString(String a, Object b, String c, Object d, String e) {
        return builder(a, b, c, d, e);
    }
    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    /** The inlined Layout's Updater.set(compositeKeyHash, SetCompositeKeyHash), then Updater.reconcile. */
    public static void setKeyHash(int keyHash, t1.e0 composer, k3.d_2 setKeyHash, t1.e0 sameComposer, k3.c_2 reconcile) {
        c3.a_2.u(keyHash, composer, setKeyHash, sameComposer, reconcile);
    }
}
