package u1;

/** A MutableVector list view over a keyed group map (the Pending key map the runtime builds). */
public class a_2 {

    public final l0.m0_2 a;

    public a_2(l0.m0_2 groups) {
        this.a = groups;
    }
}
