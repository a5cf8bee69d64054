/*
 * kotlin.Pair under its obfuscated name (d = first, e = second). The real class is final, so the
 * app makes and reads this one; toPair() hands it on to the libraries as a real kotlin.Pair. The
 * invented pair names extend it.
 */
package s6;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Pair;

public class g_2<A, B> implements Serializable {
    public final A d;
    public final B e;

    public g_2(A first, B second) {
        this.d = first;
        this.e = second;
    }

    public final Pair<A, B> toPair() {
        return new Pair<>(d, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(d, ((g_2<?, ?>) other).d) && Objects.equals(e, ((g_2<?, ?>) other).e);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(d) * 31 + Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
