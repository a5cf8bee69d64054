package h4;

/** Stand-in (renderer): LayoutDirection under its Java name. */
public enum m_2 {
    Ltr, Rtl
}
