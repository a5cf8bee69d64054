package m1;

/** Stand-in (renderer, compile-level): the legacy text input service's request (what the keyboard is asked for) under its Java name. See m1.b_2. */
public class o_2 {
}
