/* Invented name of kotlin.Pair: extends s6.g_2, its obfuscated name (key = d, value = e). */
package pairs;

public final class LocalizedString extends s6.g_2<Object, Object> {
    public final Object key;
    public final Object value;

    public LocalizedString(Object first, Object second) {
        super(first, second);
        this.key = first;
        this.value = second;
    }
}
