package a4;

/** Stand-in (renderer, compile-level): EditCommand under its Java name, the edits an edit processor applies. */
public interface h_2 {
}
