/*
 * Holds the onboarding form in a Compose state and mirrors each change into the SavedStateHandle,
 * so the step and the typed fields survive process recreation. On creation it launches a profile
 * load that fills only fields that are still empty. UI events either edit fields or move between
 * steps. Finish launches a save whose outcome marks the flow finished, flags a failure, or exposes
 * a conflict through pendingError. Every write to uiState goes through updateState, which keeps
 * the saved keys in sync.
 */
package app.ui

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OnboardingViewModel(
    app: Application,
    private val saved: SavedStateHandle,
) : AndroidViewModel(app) {
    private val repository by lazy { OnboardingFactory.from(this) }

    /**
     * The step is restored from its saved name, and an unknown name falls back to WELCOME through
     * runCatching. Both boolean flags start false.
     */
    @JvmField val uiState = mutableStateOf(
        OnboardingState(
            saved.get<String>("step")?.let { runCatching { OnboardingStep.valueOf(it) }.getOrNull() }
                ?: OnboardingStep.WELCOME,
            saved.get<String>("firstName").orEmpty(),
            saved.get<String>("lastName").orEmpty(),
            saved.get<String>("responseLanguage").orEmpty(),
            false,
            false,
        ),
    )

    @JvmField val pendingError = mutableStateOf<Conflict?>(null)
    @JvmField val finished = mutableStateOf(false)
    @JvmField val busy = mutableStateOf(false)

    init {
        // The load runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch { loadProfile() }
    }

    suspend fun loadProfile() {
        val model = repository.loadSettings()
        // A null result leaves the restored state untouched.
        if (model == null) {
            Log.w("DemoProfile", "the profile read failed or ran past its pages")
            return
        }
        // For example, a restored firstName "Ana" stays "Ana" even when the profile holds "Bo". A
        // blank restored lastName takes the profile value, or stays empty if the profile has none.
        val state = uiState.value
        // Only empty fields are filled from the stored profile.
        updateState(
            state.copy(
                firstName = state.firstName.ifEmpty { model["firstName"]?.value.orEmpty() },
                lastName = state.lastName.ifEmpty { model["lastName"]?.value.orEmpty() },
                responseLanguage = state.responseLanguage.ifEmpty { model["responseLanguage"]?.value.orEmpty() },
            ),
        )
    }

    suspend fun saveProfile() {
        val state = uiState.value
        // Setting saving before the suspending push makes repeated Finish events in onEvent launch
        // no second save.
        updateState(state.copy(saving = true, saveFailed = false))
        // Names are trimmed before sending, while the language code is sent unchanged.
        val edits = mapOf(
            "firstName" to state.firstName.trim(),
            "lastName" to state.lastName.trim(),
            "responseLanguage" to state.responseLanguage,
        )
        when (val outcome = repository.pushEdits(edits)) {
            SyncSkipped -> {
                // Each branch re-reads uiState.value instead of reusing state, so edits made
                // during the push are kept.
                updateState(uiState.value.copy(saving = false, saveFailed = false))
                finished.value = true
            }
            SyncRejected ->
                updateState(uiState.value.copy(saving = false, saveFailed = true))
            is ConflictState -> {
                updateState(uiState.value.copy(saving = false))
                // The conflict is left in pendingError for the UI to present.
                pendingError.value = outcome.asked
            }
        }
    }

    fun onEvent(event: OnboardingEvent) {
        val state = uiState.value
        when (event) {
            is OnboardingEvent.FirstName -> updateState(state.copy(firstName = event.value))
            is OnboardingEvent.LastName -> updateState(state.copy(lastName = event.value))
            is OnboardingEvent.Language -> updateState(state.copy(responseLanguage = event.code))
            // Next always moves to NOTIFICATIONS, whatever the current step is.
            OnboardingEvent.Next -> {
                updateState(state.copy(step = OnboardingStep.NOTIFICATIONS))
            }
            OnboardingEvent.Finish -> {
                if (!state.saving) viewModelScope.launch { saveProfile() }
            }
            OnboardingEvent.Later, OnboardingEvent.EnableNotifications -> {
                updateState(state.copy(step = OnboardingStep.READY))
            }
        }
    }

    /**
     * The step is stored by enum name, which is the form the restore in uiState parses with
     * valueOf.
     */
    fun updateState(newState: OnboardingState) {
        uiState.value = newState
        saved["step"] = newState.step.name
        saved["firstName"] = newState.firstName
        saved["lastName"] = newState.lastName
        saved["responseLanguage"] = newState.responseLanguage
    }
}
