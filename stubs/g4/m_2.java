package g4;

/** Stand-in (renderer): a boxed Hyphens (a: its value). */
public final class m_2 {
    public final int a;

    public m_2(int value) {
        this.a = value;
    }
}
