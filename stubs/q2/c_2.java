package q2;

/** Stand-in (renderer): geometry Rect: a_3 left, b top, c right, d bottom; e is Rect.Zero, j translates it. */
public class c_2 {
    public static final c_2 e = new c_2(0f, 0f, 0f, 0f);

    public final float a_3;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** center, packed (x high, y low, as float bits) */
    public long c() {
        float x = (a_3 + c) / 2f;
        float y = (b + d) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** topLeft, packed (x high, y low, as float bits) */
    public long e() {
        return (long) Float.floatToRawIntBits(a_3) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
    }

    /** translate by an offset (x in the high 32 bits, y low, as float bits) */
    public c_2 j(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new c_2(a_3 + x, b + y, c + x, d + y);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 r = (c_2) other;
        return r.a_3 == a_3 && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a_3) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
