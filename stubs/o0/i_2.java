package o0;

/** Stand-in (renderer): animation-core AnimationVector, the base of the vectors. */
public abstract class i_2 {
}
