package e3;

/**
 * Stand-in (renderer, compile-level): PointerInputChange under its Java name: a the pointer id, b the uptime, n the
 * position (packed Offset), m the historical changes (e3.c_2), pressed and previousPressed. The view renderer's views
 * take touches themselves, so none is made; only R8-merged gesture slices read it.
 */
public class w_2 {
    public long a;
    public long b;
    public long n;
    public java.util.List m;
    public boolean pressed;
    public boolean previousPressed;
}
