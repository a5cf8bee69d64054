package q1;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

/** Stand-in (renderer): material3 IconKt under its Java name; b is Icon(imageVector, description, modifier, tint). */
public final class y0_2 {
    private y0_2() {
    }

    public static void b(x2.f_2 imageVector, String contentDescription, k2.q_2 modifier, long tint, Composer composer,
            int changed, int mask) {
        TextKt.IconNode(imageVector, contentDescription, (mask & 4) != 0 || modifier == null ? k2.n_2.a : modifier,
                composer, 0);
    }
}
