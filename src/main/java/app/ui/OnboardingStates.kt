@file:JvmName("OnboardingStates")

package app.ui

/** A copy of the onboarding state with the named fields replaced (Kotlin's form of OnboardingState.copy). */
fun OnboardingState.copy(
    step: OnboardingStep = this.step,
    firstName: String = this.firstName,
    lastName: String = this.lastName,
    responseLanguage: String = this.responseLanguage,
    saving: Boolean = this.saving,
    saveFailed: Boolean = this.saveFailed,
): OnboardingState = OnboardingState(step, firstName, lastName, responseLanguage, saving, saveFailed)
