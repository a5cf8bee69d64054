package m1;

/** Stand-in (renderer, compile-level): the input connection factory made from a legacy text input request under its Java name. See m1.b_2. */
public class a_2 {
    public final o_2 request;

    public a_2(o_2 request) {
        this.request = request;
    }
}
