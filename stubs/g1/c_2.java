package g1;

/** Stand-in (renderer, compile-level): foundation's TextContextMenuData under its Java name. */
public final class c_2 {
}
