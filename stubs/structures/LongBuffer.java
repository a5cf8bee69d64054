/* Stand-in: androidx.collection's MutableLongList under an invented name. */
package structures;

public class LongBuffer {
    public long[] content = new long[16];
    public int size;

    public void add(long value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }
}
