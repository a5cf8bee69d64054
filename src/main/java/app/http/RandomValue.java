/*
 * Zero-argument function that returns a new Math.random() value in [0, 1) on each a() call;
 * INSTANCE is the shared copy.
 */
package app.http;

public final class RandomValue extends h7.i_2 implements g7.a_2 {

    public static final RandomValue INSTANCE = new RandomValue(0, Math.class, "random", "random()D", 0);

    public RandomValue(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Double.valueOf(Math.random());
    }
}
