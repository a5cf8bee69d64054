package r1;

/** Stand-in (renderer, compile-level): the material3 internal wrapper of an r1.s_2 (app.auth.AuthManager tag 25). */
public class r_2 {
    public final s_2 source;

    public r_2(s_2 source) {
        this.source = source;
    }
}
