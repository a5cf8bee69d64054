package render;

/** A callback told when a font is ready to render (core's ResourcesCompat.FontCallback as a state holder keeps it). */
public interface RenderCallback {
}
