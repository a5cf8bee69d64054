package a4;

/** Stand-in (renderer, compile-level): ImeOptions under its Java name; the view renderer's EditText takes its keyboard options itself. */
public final class n_2 {
}
