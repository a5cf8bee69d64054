package o5;

/** Stand-in (renderer, compile-level): the scope a DisposableEffect body gets (DisposableEffectScope) under its Java name. */
public interface c_2 {
}
