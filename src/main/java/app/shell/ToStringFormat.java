package app.shell;

// R8's outlined helpers: the toString of the data classes, and the ordinal of an enum R8 turned into
// an int (the value is the ordinal plus one, zero standing for null).
public abstract class ToStringFormat {

    /** "Name(a=" + a + ", b=" + b + ")". */
    public static String format(String head, Object first, String middle, Object second, String tail) {
        return head + first + middle + second + tail;
    }

    public static String join(String head, Object first, String middle, Object second, String tail) {
        return format(head, first, middle, second, tail);
    }

    /** The ordinal of an unboxed enum value; a null value (0) fails as the boxed switch would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int classify(int value) {
        return ordinal(value);
    }
}
