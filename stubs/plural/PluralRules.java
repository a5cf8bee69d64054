/* Stand-in: the plural formatter's rule per language ("one": only 1 is singular; "oneOrZero": below 2 is). */
package plural;

public final class PluralRules {
    public static final java.util.Map<String, String> categories = java.util.Map.of("en", "one", "de", "one", "es", "one", "it", "one", "pt", "oneOrZero", "fr", "oneOrZero");

    private PluralRules() {
    }
}
