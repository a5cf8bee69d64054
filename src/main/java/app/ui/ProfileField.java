package app.ui;

/** A sign-in form field the user typed: the e-mail, the first or the last name. */
public interface ProfileField extends SignInEvent {
}
