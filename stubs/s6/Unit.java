/* Invented name of kotlin.Unit in the obfuscated package: the same as s6.o_2 (a = Unit.INSTANCE). */
package s6;

public final class Unit extends o_2 {
    private Unit() {
    }
}
