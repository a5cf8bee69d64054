/*
 * kotlin.collections.IndexedValue under its obfuscated name (the code only casts to it). The real
 * class is final, so this is the same pair of an index and a value, equal the same way.
 */
package t6;

import java.util.Objects;

public final class v_2 {
    public final int index;
    public final Object value;

    public v_2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && index == ((v_2) other).index && Objects.equals(value, ((v_2) other).value);
    }

    @Override
    public int hashCode() {
        return index * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
