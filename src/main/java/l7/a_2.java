/*
 * Returns the calling thread's ThreadLocalRandom each time a() is asked for a Random.
 */
package l7;

import h7.k;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends k7.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        k.e("current(...)", current);
        return current;
    }
}
