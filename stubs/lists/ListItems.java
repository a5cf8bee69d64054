package lists;

/** Stand-in (renderer): LazyListState under an invented name (y0.r_2 is one). */
public interface ListItems {
}
