/*
 * Invented name of kotlin.jvm.functions.Function1: a functions.Body (and so a g7.c_2, its
 * obfuscated name), so one object passes under all three; an app lambda implements invoke or apply.
 */
package app.util;

public interface Body extends functions.Body {
}
