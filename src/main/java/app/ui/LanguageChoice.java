package app.ui;

/** An edit on the onboarding's profile step that carries its value: the first name (FirstName2) or the response language (ResponseLanguage). */
public interface LanguageChoice {
}
