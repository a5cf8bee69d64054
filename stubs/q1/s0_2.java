package q1;

/** Stand-in (renderer): material3 DrawerValue. */
public enum s0_2 {
    Closed, Open
}
