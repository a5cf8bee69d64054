package s0;

/** Stand-in (renderer, compile-level): foundation's PressGestureScopeImpl under its Java name, made over the pointer scope's density. See e3.a0_2. */
public class j2_2 {
    public final h4.c_2 density;

    public j2_2(h4.c_2 density) {
        this.density = density;
    }
}
