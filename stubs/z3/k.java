package z3;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in (renderer): FontWeight under its Java name; d is the weight. */
public class k extends FontWeight {
    public static final k f = (k) FontWeight.Companion.getNormal();
    public static final k g = (k) FontWeight.Companion.getMedium();
    public static final k h = (k) FontWeight.Companion.getSemiBold();
    public static final k i = (k) FontWeight.Companion.getBold();

    public final int d;

    public k(int weight) {
        super(weight);
        this.d = weight;
    }
}
