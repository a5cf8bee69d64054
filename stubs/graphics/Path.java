/* Stand-in (renderer): Compose UI's Path under an invented name: the outline's offset, moved by translate. */
package graphics;

public class Path {
    /** The packed (x, y) offset the path was moved by. */
    public long offset;

    /** Moves the path by the packed offset. */
    public void translate(long packedOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) packedOffset);
        offset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
