/* Invented name of okio.Buffer (building an options trie): holds one; size, writeInt and writeAll hand on to it. */
package bytes;

import okio.Buffer;

public final class ModifierChain {
    public final Buffer buffer = new Buffer();

    public long getSize() {
        return buffer.size();
    }

    public void writeInt(int value) {
        buffer.writeInt(value);
    }

    public long writeAll(ModifierChain source) throws java.io.IOException {
        return buffer.writeAll(source.buffer);
    }
}
