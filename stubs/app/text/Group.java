/* Invented name of kotlin.text.MatchGroup (the real one is final): value is the group's text. */
package app.text;

public final class Group {
    public final String value;

    public Group(String value) {
        this.value = value;
    }
}
