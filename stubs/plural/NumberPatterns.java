/* Stand-in: the plural formatter's number pattern (kotlin.text.Regex) under an invented name. */
package plural;

public final class NumberPatterns {
    public static final kotlin.text.Regex NUMBER = new kotlin.text.Regex("^\\s*-?\\d+(\\.\\d+)?\\s*$");

    private NumberPatterns() {
    }
}
