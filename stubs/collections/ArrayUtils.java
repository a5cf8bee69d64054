/* Invented name of kotlin.collections.ArraysKt: sum hands on to the real one. */
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int sum(int[] values) {
        return kotlin.collections.ArraysKt.sum(values);
    }
}
