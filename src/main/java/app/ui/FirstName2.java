/*
 * Wraps a single string as a LanguageChoice whose equality and hash depend only on that string;
 * toString prints it as FirstName(value=...).
 */
package app.ui;

import c3.a_2;
import h7.k;

public final class FirstName2 implements LanguageChoice {
    public final String value;

    public FirstName2(String str) {
        k.f("value", str);
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstName2)) {
            return false;
        }
        return k.b(this.value, ((FirstName2) obj).value);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only value, so equal objects share a hash.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return a_2.j("FirstName(value=", this.value, ")");
    }
}
