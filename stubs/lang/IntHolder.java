/*
 * Invented name of kotlin.jvm.internal.Ref.IntRef (value is the element). Not joined to h7.r_2: the
 * two names keep the element under different fields, so one object can't serve both.
 */
package lang;

public final class IntHolder {
    public int value;
}
