package l3;

import android.os.Parcel;

/**
 * Stand-in (renderer): EncodeHelper, which writes a span style into a Parcel for the clipboard: b the parcel,
 * c a byte, d a float, e a text unit (its type, then its value), f a colour (its packed long).
 */
public final class r1_2 {
    public Parcel b;

    public r1_2(int unused) {
        this.b = Parcel.obtain();
    }

    public void c(byte value) {
        b.writeByte(value);
    }

    public void d(float value) {
        b.writeFloat(value);
    }

    public void e(long textUnit) {
        long type = h4.o_2.b(textUnit);
        c((byte) (type == 1L << 32 ? 1 : type == 2L << 32 ? 2 : 0));
        if (type != 0L) {
            d(h4.o_2.c(textUnit));
        }
    }

    public void f(long color) {
        b.writeLong(color);
    }
}
