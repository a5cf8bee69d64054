package app.dordalio;

/** Stand-in (renderer, compile-level): MutatePriority under an invented name. */
public enum Priority {
    DEFAULT, USER_INPUT, PREVENT_USER_INPUT
}
