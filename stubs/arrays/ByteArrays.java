/* Invented name of kotlin.collections.ArraysKt: copyInto$default with the offsets first (destination offset, start, the default-argument mask, source, destination); the end, never passed, is the source's size. */
package arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyInto(int destinationOffset, int startIndex, int defaults, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, source.length);
    }
}
