package z3;

/** Stand-in (renderer, compile-level): FontFamily.Resolver under its Java name; the renderer's TextViews resolve fonts themselves. */
public interface d_2 {
}
