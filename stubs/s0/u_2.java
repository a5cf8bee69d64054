package s0;

/** Stand-in (renderer, compile-level): BringIntoViewSpec under its Java name: a the scroll a child at an offset needs. */
public interface u_2 {
    float a(float offset, float size, float containerSize);
}
