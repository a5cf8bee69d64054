/* commonmark-ext-gfm-tables' TableBlockParser.Factory under its obfuscated name: the real one, extended (the argument is a merge kind). */
package v8;

import org.commonmark.ext.gfm.tables.internal.TableBlockParser;

public final class a_2 extends TableBlockParser.Factory {
    public a_2(int kind) {
    }
}
