package l2;

/** Stand-in (renderer): AutofillIdCompat under its Java name: the platform autofill id. */
public final class r_2 {
    public final Object a;

    public r_2(Object autofillId) {
        this.a = autofillId;
    }
}
