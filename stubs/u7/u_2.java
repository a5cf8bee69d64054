/* The sharing loop's first-subscriber predicate ({ it > 0 }) under its obfuscated name. */
package u7;

public final class u_2 implements g7.e_2 {
    public u_2(int arity, x6.c_2 completion) {
    }

    @Override
    public Object e(Object count, Object continuation) {
        return ((Integer) count) > 0;
    }
}
