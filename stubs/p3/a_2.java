package p3;

/** Stand-in (renderer): BringIntoViewModifierNode; x is bringIntoView(coordinates, bounds, continuation). */
public interface a_2 {
    Object x(k3.h1_2 coordinates, e3.d_2 bounds, z6.c_2 continuation);
}
