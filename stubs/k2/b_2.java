package k2;

import androidx.compose.ui.Alignment;

/** Stand-in (renderer): Alignment.Companion's constants under their Java names. */
public final class b_2 {
    public static final i_2 d = (i_2) Alignment.TopStart;
    public static final i_2 g = (i_2) Alignment.CenterStart;
    public static final i_2 h = (i_2) Alignment.Center;
    public static final h_2 m = (h_2) Alignment.Top;
    public static final h_2 n = (h_2) Alignment.CenterVertically;
    public static final g_2 p = (g_2) Alignment.Start;
    public static final g_2 q = (g_2) Alignment.CenterHorizontally;

    private b_2() {
    }
}
