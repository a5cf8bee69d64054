package androidx.compose.foundation.text;

/**
 * Stand-in (renderer, compile-level): foundation's TextDelegate as R8-merged slices read it: a the text, b the style,
 * g the density, h the font-family resolver.
 */
public class TextDelegate {
    public v3.g_2 a;
    public v3.m0_2 b;
    public h4.c_2 g;
    public Object h;
}
