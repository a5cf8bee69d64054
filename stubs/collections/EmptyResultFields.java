/* Invented name of kotlin.collections.EmptyList: extends t6.s_2, its obfuscated name; empty is the real empty list. */
package collections;

import java.util.List;

public final class EmptyResultFields extends t6.s_2 {
    public static final List empty = d;

    private EmptyResultFields() {
    }
}
