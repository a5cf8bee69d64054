package l0;

import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

/** androidx.collection ScatterSetKt: a = the empty set (emptyScatterSet). */
public final class u0_2 {

    public static final ScatterSet<Object> a = ScatterSetKt.emptyScatterSet();

    private u0_2() {
    }
}
