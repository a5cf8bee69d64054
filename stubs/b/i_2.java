/*
 * R8 outlines shared by the app's data classes and when-maps: a joins the five pieces of a
 * toString; c gives the constants 1..n of an enum R8 turned into ints (its values(), n entries).
 */
package b;

public final class i_2 {
    private i_2() {
    }

    public static String a(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
