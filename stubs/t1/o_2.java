package t1;

/** CompositionImpl? */
public class o_2 {
}
