/*
 * Invented name of kotlin.jvm.internal.Ref.BooleanRef (value is the element). Not joined to h7.p_2: the
 * two names keep the element under different fields, so one object can't serve both.
 */
package lang;

public final class BooleanHolder {
    public boolean value;
}
