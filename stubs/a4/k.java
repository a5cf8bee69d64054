package a4;

/** Stand-in (renderer, compile-level): FinishComposingTextCommand under its Java name. */
public final class k implements h_2 {
}
