/*
 * Stand-in (renderer, compile-level): Compose UI's CanvasDrawScope under an invented name: context its draw context (an
 * app.text.resources.ObjectHolder, which R8 merged it into), state its draw parameters. Only R8-merged drawing slices
 * (a border's cache) make one.
 */
package drawscope;

public class DrawParams implements DrawScope {
    public content.ContentSource context;
    public final DrawState state = new DrawState();

    @Override
    public long getSize() {
        return state.size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends content.ContentSource> T getHolder() {
        return (T) context;
    }
}
