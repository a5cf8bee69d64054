/* Invented name of kotlin.Unit: extends s6.o_2, its obfuscated name; instance is the real Unit.INSTANCE. */
package core;

public final class VoidResult extends s6.o_2 {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
