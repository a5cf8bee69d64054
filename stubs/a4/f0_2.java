package a4;

/** Stand-in (renderer, compile-level): TextInputService under its Java name; the view renderer's EditText talks to the keyboard itself. */
public class f0_2 {
}
