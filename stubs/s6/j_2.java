/*
 * kotlin.Result (the boxed form of the value class) under its obfuscated name: d is the value, a
 * result or a failure box (s6.i_2 or the library's own).
 */
package s6;

public final class j_2 {
    public final Object d;

    public j_2(Object value) {
        this.d = value;
    }

    /** exceptionOrNull-impl: the failure's exception, else null. */
    public static Throwable a(Object value) {
        if (value instanceof i_2) {
            return ((i_2) value).d;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && java.util.Objects.equals(d, ((j_2) other).d);
    }

    @Override
    public int hashCode() {
        return d == null ? 0 : d.hashCode();
    }

    @Override
    public String toString() {
        return d instanceof i_2 || d instanceof kotlin.Result.Failure ? d.toString() : "Success(" + d + ")";
    }
}
