package y0;

/** Stand-in (renderer, compile-level): LazyListIntervalContent under its Java name (the items a LazyColumn's content declares). */
public class f_2 {
}
