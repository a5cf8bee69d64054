package support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * emoji2's flatbuffer table (androidx.emoji2.text.flatbuffer.Table) under the name the app uses: one table of the
 * emoji font's metadata (buffer, position). fieldOffset(v) reads the table's vtable as the flatbuffer format lays it
 * out; 0 means the field is absent.
 */
public class FlatTable {
    public Object buffer;
    public int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
