/* Stand-in (renderer): a boxed Color (graphics.LongValue) under an invented name. */
package app.util;

public class LongValue extends graphics.LongValue {
    public LongValue(long color) {
        super(color);
    }
}
