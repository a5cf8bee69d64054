package r1;

/**
 * Stand-in (renderer): material3's internal ProvideContentColorTextStyle under its Java name: b composes the content
 * with a content colour and text style. The renderer's Text takes its colour and style from its own arguments, so the
 * content is composed as it is.
 */
public final class l_2 {
    private l_2() {
    }

    public static void b(long contentColor, v3.m0_2 textStyle, e2.g_2 content, t1.e0 composer, int changed) {
        content.e(composer, 0);
    }
}
