package r1;

/** Stand-in (renderer, compile-level): a material3 internal source a merged app.auth.AuthManager (tag 25) wraps. */
public class s_2 {
}
