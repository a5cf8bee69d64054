package runtime;

/** Stand-in (renderer): an invented name of a measure policy (i3.p0_2) of the stand-in's layouts. */
public interface LayoutPolicy extends i3.p0_2 {
}
