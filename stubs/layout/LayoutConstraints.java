package layout;

/** Stand-in (renderer): PaddingValues (w0.e1_2) made from its four sides, under an invented name. */
public class LayoutConstraints extends w0.e1_2 {
    public LayoutConstraints(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
