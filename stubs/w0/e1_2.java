package w0;

/** Stand-in (renderer): PaddingValues under its Java name: start, top, end and bottom in dp. */
public class e1_2 implements layout.Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public e1_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
