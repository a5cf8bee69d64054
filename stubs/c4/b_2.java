package c4;

/** Stand-in (renderer): Compose UI's intl LocaleList under its Java name: its locales (c4.a_2). */
public class b_2 extends java.util.ArrayList<Object> {
    public b_2(java.util.List<a_2> locales) {
        super(locales);
    }
}
