package app.ui;

/** Where the listed threads run: the place chips of the threads list (Everywhere, Cloud, Computers). */
public enum Place {
    EVERYWHERE,
    CLOUD,
    COMPUTERS
}
