/* Invented name of kotlinx.coroutines.internal.Symbol (a marker passed to a cancellation handler's maker and not kept). */
package sync;

public final class Token {
    public final String symbol;

    public Token(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
