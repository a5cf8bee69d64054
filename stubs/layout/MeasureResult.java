package layout;

/** Stand-in (renderer): MeasureResult (i3.q0_2) under an invented name. */
public interface MeasureResult extends i3.q0_2 {
}
