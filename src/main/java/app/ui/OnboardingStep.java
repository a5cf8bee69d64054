package app.ui;

/**
 * The onboarding steps in the order they are shown; the screen counts "Step n of 3" from the
 * ordinal, and the step is saved by name.
 */
public enum OnboardingStep {
    WELCOME,
    NOTIFICATIONS,
    READY
}
