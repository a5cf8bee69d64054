package d1;

/** Stand-in (renderer, compile-level): a foundation text handle's state under its Java name; a hides it. Only an R8-merged slice (app.chat.DispatchLambda kind 4) calls it. */
public interface v1_2 {
    void a();
}
