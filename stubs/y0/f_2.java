package y0;

/** Stand-in (renderer, compile-level): LazyListIntervalContent under its Java name (the items a LazyColumn's content declares). */
public class f_2 {
    public final java.util.List a;

    public f_2(java.util.List intervals) {
        this.a = intervals;
    }
}
