/* Invented name of okio.ByteString: holds one; length and byteAt hand on to its size and getByte. */
package bytes;

import okio.ByteString;

public final class Bytes {
    public final ByteString byteString;

    public Bytes(ByteString byteString) {
        this.byteString = byteString;
    }

    public int length() {
        return byteString.size();
    }

    public byte byteAt(int index) {
        return byteString.getByte(index);
    }
}
