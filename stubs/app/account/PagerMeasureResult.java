package app.account;

/** Stand-in (renderer, compile-level): foundation's TextLayoutResultProxy under the name an R8-merged slice reads it: value the layout result. */
public class PagerMeasureResult {
    public final v3.j0_2 value;

    public PagerMeasureResult(v3.j0_2 value) {
        this.value = value;
    }
}
