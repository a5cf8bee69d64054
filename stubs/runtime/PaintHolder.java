/* Invented name of kotlin.jvm.internal.Ref.ObjectRef as a border's cache fills it (value the drawn bitmap). */
package runtime;

public final class PaintHolder {
    public Object value;
}
