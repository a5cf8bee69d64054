/* Invented name of kotlin.sequences.GeneratorSequence: an o7.f_2, its obfuscated name (kind 1). */
package app.sequences;

public final class GeneratedSequence extends o7.f_2 {
    public GeneratedSequence(int kind, Object nextFunction, Object initialFunction) {
        super(kind, nextFunction, initialFunction);
    }
}
