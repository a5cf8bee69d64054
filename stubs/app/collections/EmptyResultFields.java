/* Invented name of kotlin.collections.EmptyList: extends t6.s_2, its obfuscated name; INSTANCE is the real empty list. */
package app.collections;

import java.util.List;

public final class EmptyResultFields extends t6.s_2 {
    public static final List INSTANCE = d;

    private EmptyResultFields() {
    }
}
