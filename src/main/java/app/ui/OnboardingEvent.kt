package app.ui

/** What the person does on the onboarding screen. */
sealed interface OnboardingEvent {
    /** The first name was typed. */
    data class FirstName(val value: String) : OnboardingEvent

    /** The last name was typed. */
    data class LastName(val value: String) : OnboardingEvent

    /** A response language was picked; the empty code follows the app's language. */
    data class Language(val code: String) : OnboardingEvent

    /** Next, on the welcome step. */
    data object Next : OnboardingEvent

    /** "Enable notifications": the permission is asked (API 33+), then the last step shows. */
    data object EnableNotifications : OnboardingEvent

    /** "Later": the last step shows without asking. */
    data object Later : OnboardingEvent

    /** Finish, or Retry after a failed save: the profile is saved. */
    data object Finish : OnboardingEvent
}
