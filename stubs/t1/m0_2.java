package t1;

import java.util.Objects;

/** androidx.compose.runtime.JoinedKey(left, right): equal when both parts are. */
public final class m0_2 {

    public final Object a;
    public final Object b;

    public m0_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && Objects.equals(a, ((m0_2) other).a) && Objects.equals(b, ((m0_2) other).b);
    }

    @Override
    public int hashCode() {
        // Enums hash by identity here; the runtime's JoinedKey hashes an enum by its ordinal.
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + a + ", right=" + b + ")";
    }
}
