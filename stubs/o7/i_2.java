/*
 * kotlin.sequences.SequencesKt under its obfuscated name: asSequence (R), toList (T) and
 * joinToString$default (S, a null argument takes its default); each hands on to the real one.
 */
package o7;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2 {
    protected i_2() {
    }

    public static a_2 R(Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }

    public static List T(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static String S(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, separator == null ? ", " : separator, "", "", -1, "...", transform);
    }
}
