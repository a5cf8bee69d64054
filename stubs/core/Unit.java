/* Invented name of kotlin.Unit: extends s6.o_2, its obfuscated name; INSTANCE, VALUE is the real Unit.INSTANCE. */
package core;

public final class Unit extends s6.o_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
