/*
 * Two merged classes under one obfuscated name, chosen by kind: 1 is GeneratorSequence
 * (next function, then the initial value's function), 2 is TransformingSequence (transformer, then
 * the sequence). Each iterator hands on to the real generateSequence (from the initial value, asked
 * for when iteration starts) or map.
 */
package o7;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class f_2 implements g_2 {
    private final int kind;
    private final Function1 function;
    private final Object source;

    public f_2(int kind, Object function, Object source) {
        this.kind = kind;
        this.function = (Function1) function;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        if (kind == 1) {
            Object initial = ((Function0) source).invoke();
            return SequencesKt.generateSequence(initial, function).iterator();
        }
        return SequencesKt.map((Sequence) source, function).iterator();
    }
}
