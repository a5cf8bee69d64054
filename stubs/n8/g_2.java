/*
 * okio.Buffer under its obfuscated name. The real class is final, so this holds one (buffer) and
 * hands getByte (d), readString (g) and skip on to it. d is its head segment as the code walks
 * it: a view of the real segment ring (n8.r_2), taken again after every call here. As in Kotlin,
 * the read calls declare no checked exception (an EOFException passes through unchanged).
 */
package n8;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.IdentityHashMap;
import java.util.Map;

import okio.Buffer;
import okio.Segment;

public final class g_2 {
    public final Buffer buffer;
    public r_2 d;

    public g_2(Buffer buffer) {
        this.buffer = buffer;
        this.d = view(buffer.head);
    }

    public g_2() {
        this(new Buffer());
    }

    /** getByte. */
    public byte d(long position) {
        return buffer.getByte(position);
    }

    /** readString. */
    public String g(long byteCount, Charset charset) {
        try {
            return buffer.readString(byteCount, charset);
        } catch (EOFException e) {
            throw g_2.<RuntimeException>sneaky(e);
        } finally {
            d = view(buffer.head);
        }
    }

    public void skip(long byteCount) {
        try {
            buffer.skip(byteCount);
        } catch (EOFException e) {
            throw g_2.<RuntimeException>sneaky(e);
        } finally {
            d = view(buffer.head);
        }
    }

    /** The real ring of segments, each seen as an r_2 (the same segment gives the same r_2). */
    static r_2 view(Segment head) {
        if (head == null) {
            return null;
        }
        Map<Segment, r_2> views = new IdentityHashMap<>();
        Segment segment = head;
        do {
            views.put(segment, new r_2(segment));
            segment = segment.next;
        } while (segment != null && segment != head);
        for (Map.Entry<Segment, r_2> entry : views.entrySet()) {
            entry.getValue().f = views.get(entry.getKey().next);
        }
        return views.get(head);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
