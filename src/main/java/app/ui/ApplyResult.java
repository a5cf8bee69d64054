package app.ui;

/** The verdict on one pushed setting: applied at a revision, in conflict with the server's value, or refused. */
public sealed interface ApplyResult permits Applied, Conflict, Refused {
}
