package l2;

/** Stand-in (renderer): autofill ContentDataType under its Java name: a the platform autofill type. */
public final class e_2 {
    public final int a;

    public e_2(int type) {
        this.a = type;
    }
}
