package app.dordalio;

/** Stand-in (renderer, compile-level): foundation's TextFieldSelectionManager (o1.a2_2) under an invented name. */
public class ItemHost extends o1.a2_2 {
}
