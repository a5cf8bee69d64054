package app.dordalio;

/** Stand-in (renderer, compile-level): foundation's SelectionManager (o1.f1_2) under an invented name. */
public class ClassifierSession extends o1.f1_2 {
}
