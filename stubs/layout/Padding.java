package layout;

/** Stand-in (renderer): PaddingValues (w0.e1_2) under an invented name. */
public interface Padding {
}
