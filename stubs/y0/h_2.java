package y0;

/**
 * Stand-in (renderer, compile-level): LazyListItemProviderImpl under its Java name: the state, the content, the item
 * scope and the key-index map. The renderer's LazyColumn composes every item itself, so only R8-merged slices
 * (app.layout.LambdaDispatcher's default kind) make one.
 */
public class h_2 {
    public final r_2 a;
    public final f_2 b;
    public final c_2 c;
    public final b3.a_2 d;

    public h_2(r_2 state, f_2 intervalContent, c_2 itemScope, b3.a_2 keyIndexMap) {
        this.a = state;
        this.b = intervalContent;
        this.c = itemScope;
        this.d = keyIndexMap;
    }
}
