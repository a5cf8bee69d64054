package layout;

/** Stand-in (renderer): LayoutWeightElement (w0.w0_2) under an invented name. */
public class WeightModifier extends w0.w0_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
