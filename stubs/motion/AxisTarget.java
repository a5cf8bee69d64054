package motion;

/** An observed value with the value it started at, which a change check compares against. */
public abstract class AxisTarget implements scroll.ScrollAxis {
    public final Object initialValue;

    protected AxisTarget(Object initialValue) {
        this.initialValue = initialValue;
    }
}
