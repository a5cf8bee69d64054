package c4;

/** Stand-in (renderer): Compose UI's intl Locale under its Java name: a the platform locale. */
public final class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        this.a = locale;
    }
}
