package app.text.resources;

/** Stand-in (renderer, compile-level): Compose UI's DeleteAllCommand under the name this package's merged slices read. */
public final class SettingsSnapshot implements EditCommand {
}
