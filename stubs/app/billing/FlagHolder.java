package app.billing;

/** Stand-in (compile-level): the type AtomicFlags' holders are known by, under an invented name; it names no member. */
public interface FlagHolder {
}
