package g1;

/** Stand-in (renderer, compile-level): foundation's TextContextMenuComponent under its Java name. */
public class g_2 {
}
