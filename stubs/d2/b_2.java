package d2;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

/** The runtime's EndOfChain marker (kotlinx.collections.immutable, embedded): a = the runtime's own. */
public final class b_2 {

    public static final Object a = EndOfChain.INSTANCE;

    private b_2() {
    }
}
