/*
 * Invented name of kotlin.jvm.internal.Ref.FloatRef (value is the element). Not joined to h7.q_2: the
 * two names keep the element under different fields, so one object can't serve both.
 */
package refs;

public final class FloatHolder {
    public float value;
}
