package app.text.resources;

/**
 * Stand-in (runtime, compile-level): a snapshot under an invented name, as the observer of ApiMapper kind 7 takes it.
 * Nothing in the app makes that kind.
 */
public class TextResource {
}
