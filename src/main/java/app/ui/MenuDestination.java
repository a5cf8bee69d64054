package app.ui;

/** The main screen's tabs. */
public enum MenuDestination {
    DISCUSSIONS,
    ARTIFACTS
}
