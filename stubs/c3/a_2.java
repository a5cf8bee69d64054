package c3;

import androidx.compose.runtime.Composer;

/**
 * R8 outlines: code that R8 moved out of several callers into one static method each. The data classes'
 * hashCode and toString steps, and the inlined Layout's compositeKeyHash update.
 */
public final class a_2 {
    private a_2() {
    }

    /** hashCode step: (acc + hash of a String) * multiplier */
    public static int e(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** hashCode step for a boolean */
    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** hashCode step for a long */
    public static int c(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** hashCode step for an int */
    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** toString: three parts joined */
    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** toString: a builder started with five parts */
    public static StringBuilder o(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** toString: the builder with two more parts, as a string */
    public static String m(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** toString: an int and a closing char on the builder, as a string */
    public static String l(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** toString: four more parts on the builder */
    public static void z(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** The inlined Layout's Updater.set(compositeKeyHash, SetCompositeKeyHash), then Updater.reconcile. */
    public static void u(int keyHash, Composer composer, k3.d_2 setKeyHash, Composer sameComposer, k3.c_2 reconcile) {
        t1.p_2.y(setKeyHash, keyHash, composer);
        t1.p_2.u(sameComposer, reconcile);
    }
}
