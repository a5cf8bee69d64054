/* Invented name of kotlin.comparisons.ComparisonsKt: extends t4.k, its obfuscated name. */
package collections;

public final class Comparisons extends t4.k {
    private Comparisons() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable first, Comparable second) {
        return b(first, second);
    }
}
