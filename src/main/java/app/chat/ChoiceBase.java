package app.chat;

/** An event of the mode sheet: a mode chosen ({@link Choose}) or the sheet dismissed. */
public interface ChoiceBase {
}
