/* Invented name of okhttp3.internal.Util: checkRange is checkOffsetAndCount (array length, offset, count). */
package util;

public final class Util {
    private Util() {
    }

    public static void checkRange(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
