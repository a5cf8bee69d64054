package fonts;

/** Stand-in (renderer): FontWeight (z3.k) under an invented name: labelWeight is Medium (equal to z3.k.g by weight). */
public class Weight extends z3.k {
    public static final Weight labelWeight = new Weight(500);

    public Weight(int weight) {
        super(weight);
    }
}
