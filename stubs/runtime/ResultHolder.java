/*
 * Invented name of kotlin.jvm.internal.Ref.BooleanRef (value is the element), as lang.BooleanHolder:
 * not joined to h7.p_2, which keeps the element under another field.
 */
package runtime;

public final class ResultHolder {
    public boolean value;
}
