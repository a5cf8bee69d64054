package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater (t1.p_2): set = y; apply/applyChange/runKeyHash = reconcile (u). */
public class NodeUpdater extends t1.p_2 {

    protected NodeUpdater() {
    }

    public static void set(Function2 block, Object value, Composer composer) {
        y(block, value, composer);
    }

    public static void apply(Composer composer, Function1 block) {
        u(composer, block);
    }

    public static void applyChange(Composer composer, Function1 block) {
        u(composer, block);
    }

    public static void runKeyHash(Composer composer, Function1 block) {
        u(composer, block);
    }
}
