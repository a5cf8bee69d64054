/* Invented name of kotlin.collections.ArraysKt: copyInto with the offsets first (destination offset, start, end, source, destination). */
package arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
