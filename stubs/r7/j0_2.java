/* kotlinx.coroutines.Dispatchers under its obfuscated name: a is Dispatchers.Default. */
package r7;

import kotlinx.coroutines.Dispatchers;

public final class j0_2 {
    public static final y7.e_2 a = new y7.e_2(Dispatchers.getDefault());

    private j0_2() {
    }
}
