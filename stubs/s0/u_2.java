package s0;

/** Stand-in (renderer, compile-level): BringIntoViewSpec under its Java name (passed on, never asked). */
public interface u_2 {
}
