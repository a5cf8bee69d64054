/*
 * kotlin.Unit under its obfuscated name: a is the real Unit.INSTANCE. The real class is final, so
 * where the code declares a variable of this type it is pointed at kotlin.Unit.
 */
package s6;

import kotlin.Unit;

public class o_2 {
    public static final Unit a = Unit.INSTANCE;

    protected o_2() {
    }
}
