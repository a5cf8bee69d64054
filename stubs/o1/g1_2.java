package o1;

/** Stand-in (renderer): the $WhenMappings of the SelectionManager's handle switch (Handle ordinal to 1..3). */
public final class g1_2 {
    private g1_2() {
    }

    public static final int[] $SwitchMap$d1$d1_2 = new int[d1.d1_2.values().length];

    static {
        $SwitchMap$d1$d1_2[d1.d1_2.SelectionStart.ordinal()] = 1;
        $SwitchMap$d1$d1_2[d1.d1_2.SelectionEnd.ordinal()] = 2;
        $SwitchMap$d1$d1_2[d1.d1_2.Cursor.ordinal()] = 3;
    }
}
