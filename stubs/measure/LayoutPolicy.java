package measure;

/** Stand-in (renderer): MeasurePolicy (i3.p0_2) under an invented name; the stand-in's own policies are one. */
public interface LayoutPolicy extends i3.p0_2 {
}
