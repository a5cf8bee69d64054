/* kotlin.random.AbstractPlatformRandom under its obfuscated name: the real class, extended; a is getImpl. */
package k7;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public abstract class a_2 extends AbstractPlatformRandom {
    public abstract Random a();

    @Override
    public Random getImpl() {
        return a();
    }
}
