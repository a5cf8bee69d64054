package q1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in (renderer): material3 MaterialThemeKt under its Java name; b is MaterialTheme. */
public class c1_2 {
    protected c1_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content): the colour scheme is provided to the content. */
    public static void b(a0_2 colorScheme, h3_2 shapes, l4_2 typography, Function2 content, Composer composer, int changed) {
        t1.p_2.a(b0_2.a.provides(colorScheme), content, composer, changed >> 6 & 0x70);
    }
}
