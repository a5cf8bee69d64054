package o0;

/** Stand-in (renderer, compile-level): animation-core's AnimationSpec under its Java name. */
public interface j_2 {
}
