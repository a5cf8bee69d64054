/* okio.Options under its obfuscated name: holds the real options; e is their trie. */
package n8;

import okio.Options;

public final class o_2 {
    public final Options options;
    public final int[] e;

    public o_2(Options options) {
        this.options = options;
        this.e = options.getTrie$okio();
    }
}
