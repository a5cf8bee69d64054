/* Invented name of kotlin.Pair: extends s6.g_2, its obfuscated name (first = d, second = e). */
package app.tuples;

public class LocalizedString extends s6.g_2<Object, Object> {
    public final Object first;
    public final Object second;

    public LocalizedString(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
