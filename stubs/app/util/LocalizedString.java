/*
 * Invented name of kotlin.Pair: an app.tuples.LocalizedString (and so an s6.g_2, its obfuscated
 * name), first and second as there.
 */
package app.util;

public final class LocalizedString extends app.tuples.LocalizedString {
    public LocalizedString(Object first, Object second) {
        super(first, second);
    }
}
