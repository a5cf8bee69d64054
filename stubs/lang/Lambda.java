/*
 * Invented name of kotlin.jvm.internal.Lambda, used only in casts. The app's function references
 * (h7.i_2) pass under it, so it is an interface here.
 */
package lang;

public interface Lambda {
}
