package l3;

/** Stand-in (renderer): the key of the coroutine-context element that a window recomposer's frame loop refuses (d). */
public final class w1_2 implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
    public static final w1_2 d = new w1_2();

    private w1_2() {
    }
}
