/*
 * kotlin.sequences.EmptySequence under its obfuscated name (the real object is internal): a is a
 * sequence whose iterator is the real empty sequence's.
 */
package o7;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class d_2 implements g_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.emptySequence().iterator();
    }
}
