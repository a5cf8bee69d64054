/*
 * kotlin.enums.EnumEntries under its obfuscated name: an enum's entries list, made from its
 * values() and handed on to the real enumEntries list.
 */
package a7;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends AbstractList implements collect.EnumEntries {
    private final EnumEntries entries;

    public b_2(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
