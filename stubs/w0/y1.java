package w0;

import java.util.WeakHashMap;

/** Stand-in (renderer): WindowInsetsHolder: the insets of the window (l, the host has none) and the holder per view (w). */
public final class y1 {
    public static final WeakHashMap w = new WeakHashMap();

    public final r1_2 l = new r1_2(0, 0, 0, 0);
}
