package h4;

/** Stand-in (renderer): LayoutDirection under its Java name: Ltr and Rtl, each one instance (units.Direction). */
public class m_2 {
    public static final m_2 Ltr = new units.Direction("Ltr");
    public static final m_2 Rtl = new units.Direction("Rtl");

    private final String name;

    protected m_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
