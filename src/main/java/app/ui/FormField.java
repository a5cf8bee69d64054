package app.ui;

/** A form value the user typed (the password, a last name). */
public interface FormField extends SignInEvent {
}
