/* Invented name of kotlin.Unit: extends s6.o_2, its obfuscated name; INSTANCE is the real Unit.INSTANCE. */
package app.core;

public final class UnitValue extends s6.o_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
