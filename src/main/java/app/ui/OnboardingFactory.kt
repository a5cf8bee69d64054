package app.ui

/** Builds the onboarding screen's profile round-trip. */
internal object OnboardingFactory {
    /**
     * The profile of [viewModel]'s user through the installed api port: pages read by
     * [pullProfilePage], edits sent by [pushProfile], stamped with the install's device id and
     * app version. Throws when the app installed no install store.
     */
    fun from(viewModel: OnboardingViewModel): SettingsSync {
        val install = cachedDispatcher ?: throw IllegalStateException("the app installed no install store")
        return SettingsSync(pullProfilePage(viewModel), pushProfile(viewModel), install.deviceId, install.storageKey)
    }
}
