package app.settings

import app.billing.ApiMapper
import app.model.NotificationPreferences
import app.ui.ConflictState
import app.ui.LoadState
import app.ui.SettingsSync
import app.ui.SyncRejected
import app.ui.callApiSafely
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/*
 * The settings view model's coroutine bodies (the blocks AppViewModel launches).
 */

/** A page's load, by kind: 0 the billing page, any other kind the notification preferences. */
internal class SettingsLoadBlock(private val viewModel: AppViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.loadBillingState() else viewModel.loadNotificationPreferencesState()
    }
}

/** The home page's header: the account's e-mail, its plan and the workspace. */
internal class WorkspaceLoadBlock(private val viewModel: AppViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshSettingsState()
    }
}

/** Reads the profile through [controller] into the draft; a failed read leaves the draft FAILED. */
internal class SettingsOfferBlock(
    private val controller: SettingsSync,
    private val viewModel: AppViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = controller.loadSettings()
        if (profile == null) {
            viewModel.draftState.value = viewModel.draftState.value.copy(phase = LoadState.FAILED)
            return
        }
        fun value(key: String) = profile[key]?.value ?: ""
        val loaded = ProfileState(
            LoadState.READY, value("firstName"), value("lastName"), value("email"), value("responseLanguage"),
            value("timezone"), value("preferredDocFormat"), ProfileMapper.splitNonBlank(value("readonlyPaths")), 0,
        )
        // The loaded profile is the baseline the draft's dirty flag compares against.
        viewModel.planDraft = loaded
        viewModel.draftState.value = loaded
    }
}

/**
 * Pushes [draft] through [controller]: saved, it becomes the baseline; refused, the draft shows
 * the failure; in conflict, the conflict waits for the keep-mine / take-theirs choice.
 */
internal class DraftSaveBlock(
    private val controller: SettingsSync,
    private val draft: ProfileState,
    private val viewModel: AppViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = controller.pushEdits(ProfileMapper.toSettingsMap(draft) as Map<String, String>)
        val now = viewModel.draftState.value
        when (outcome) {
            is ConflictState -> {
                viewModel.draftState.value = now.copy(saving = false)
                viewModel.pendingPlan.value = outcome.asked
            }
            SyncRejected -> viewModel.draftState.value = now.copy(saving = false, saveFailed = true)
            else -> {
                viewModel.planDraft = draft
                // Edits typed while the save ran stay, and still count as unsaved.
                viewModel.draftState.value = now.copy(
                    saving = false,
                    dirty = ProfileMapper.toSettingsMap(now) != ProfileMapper.toSettingsMap(draft),
                )
            }
        }
    }
}

/**
 * Saves a notification preferences [change] (already shown): the server's answer becomes the
 * shown and loaded preferences; without an answer the last loaded ones come back and the page
 * shows the save failure.
 */
internal class SettingsMutateBlock(
    private val viewModel: AppViewModel,
    private val change: NotificationsChange,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answer = callApiSafely(AppViewModel.TAG, SetTrueAction(viewModel, 1)) {
            AppViewModel.apiPort().post("/v1/notification-preferences", change.body.toString())
        }
        val saved: NotificationPreferences? = answer?.takeIf { it.status == 200 }?.let {
            try {
                ApiMapper.mapNotificationPreferences(it.body)
            } catch (e: org.json.JSONException) {
                null
            }
        }
        val state = viewModel.notificationsState.value
        if (saved != null) {
            viewModel.loadedPrefs = saved
            viewModel.notificationsState.value = state.copy(prefs = saved, saving = false, saveFailed = false)
        } else {
            viewModel.notificationsState.value = state.copy(prefs = viewModel.loadedPrefs ?: change.shown, saving = false, saveFailed = true)
        }
    }
}

/**
 * The settings' workspace switch (SettingsEventHandler, kind 10): the api switches to [id] away from the main thread;
 * whether or not it did, the header reads the workspaces again and the screen is free for the next tap.
 */
internal class WorkspaceSwitchBlock(
    private val viewModel: AppViewModel,
    private val id: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { AppViewModel.apiPort().`is`(id) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(AppViewModel.TAG, "a workspace switch failed: " + e.javaClass.simpleName)
        }
        viewModel.loadProfileSnapshot()
        viewModel.busy.value = false
    }
}
