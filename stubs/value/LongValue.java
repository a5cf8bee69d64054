/* Stand-in (renderer): a boxed Color (graphics.LongValue) under an invented name; DEFAULT is Color.Unspecified. */
package value;

public class LongValue extends graphics.LongValue {
    public static final long DEFAULT = r2.u_2.g;

    public LongValue(long color) {
        super(color);
    }
}
