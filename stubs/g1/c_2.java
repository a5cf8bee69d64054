package g1;

import java.util.List;

/** Stand-in (renderer, compile-level): foundation's TextContextMenuData under its Java name: a its components. */
public final class c_2 {
    public final List a;

    public c_2(List components) {
        this.a = components;
    }
}
