/*
 * Keeps a set of ASCII characters as bits in a BitSet indexed by character code, filled one
 * character or one inclusive range at a time.
 */
package app.text.ascii;

import java.util.BitSet;

public final class AsciiSet {
    public final BitSet bits;

    public static AsciiSet empty() {
        return new AsciiSet(new BitSet());
    }

    public AsciiSet(BitSet bits) {
        this.bits = bits;
    }

    // Shares the bit set of the given set instead of copying it.
    public AsciiSet(AsciiSet current) {
        this.bits = current.bits;
    }

    public void add(char ch) {
        // Codes above 127 throw, so set bits stay within 0..127.
        if (ch > 127) throw new IllegalArgumentException("Can only match ASCII characters");
        bits.set(ch);
    }

    public void addRange(char from, char to) {
        // Both ends are included; from greater than to adds nothing, and a range crossing 127
        // throws after its lower characters are already added.
        for (char ch = from; ch <= to; ch++)
            add(ch);
    }

    public AsciiSet copy() {
        return new AsciiSet((BitSet) bits.clone());
    }
}
