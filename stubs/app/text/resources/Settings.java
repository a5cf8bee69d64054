package app.text.resources;

/** Stand-in (renderer, compile-level): a text field's ImeOptions under the name an R8-merged text-input slice reads it. */
public final class Settings {
}
