package font;

/**
 * Stand-in (renderer): FontWeight (z3.k) under an invented name, with the constants its readers take: emphasis
 * SemiBold, regular Normal (equal to z3.k's by weight).
 */
public class Weight extends z3.k {
    public static final Weight emphasis = new Weight(600);
    public static final Weight regular = new Weight(400);

    public Weight(int weight) {
        super(weight);
    }
}
