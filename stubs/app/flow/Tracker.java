package app.flow;

/**
 * Stand-in (compile-level): the value kind 26 makes, one of the default values R8 merged into app.icons.ObjectFactory (kinds 14-28)
 * beside its outline icons. Nothing in the app builds ObjectFactory with those kinds, so the library value is not
 * identified; it holds no state.
 */
public final class Tracker {
}
