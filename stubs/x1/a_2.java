package x1;

/** androidx.compose.runtime.changelist.ChangeList (a type only). R8 merged this slice of the runtime's own code (ComposerImpl internals) into the app's classes; the real runtime keeps its slot table private and does this work itself, so these members serve only that slice, which nothing in this build calls. */
public class a_2 {
}
