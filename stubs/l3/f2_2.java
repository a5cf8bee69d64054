package l3;

/** Stand-in (renderer, compile-level): a window recomposer's coroutine scope holder under its Java name: e the scope. */
public class f2_2 {
    public Object e;
}
