/*
 * okio.Segment under its obfuscated name, as the code reads it: a (data, the real array), b (pos),
 * c (limit) and f (next), taken from a real segment (see n8.g_2).
 */
package n8;

import okio.Segment;

public final class r_2 {
    public final byte[] a;
    public int b;
    public int c;
    public r_2 f;

    r_2(Segment segment) {
        this.a = segment.data;
        this.b = segment.pos;
        this.c = segment.limit;
    }
}
