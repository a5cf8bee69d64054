package q1;

/**
 * Stand-in (renderer, compile-level): material3's TooltipState under its Java name: b() whether it is shown, a()
 * dismisses it. The view renderer shows no tooltips, so only R8-merged slices read it.
 */
public interface k4_2 {
    boolean b();

    void a();
}
