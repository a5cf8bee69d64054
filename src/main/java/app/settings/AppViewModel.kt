package app.settings

import ai.fenrazo.app.R
import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.NotificationPreferences
import app.ui.Conflict
import app.ui.JsonErrors
import app.ui.LoadState
import app.ui.SettingsApi
import app.ui.SettingsSync
import app.ui.Workspaces
import app.ui.cachedDispatcher
import app.ui.apiPort
import app.ui.callApiSafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class AppViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application) {

    private var onboarding: SettingsSync? = null

    /**
     * Restored from saved state under K_PAGE, which navigate keeps up to date, so the open section
     * survives recreation.
     */
    @JvmField val pageState: MutableState<SettingsSection> =
        mutableStateOf(initialPage(savedState.get<String>(K_PAGE)))

    @JvmField val profileState: MutableState<SettingsState> =
        mutableStateOf(SettingsState("", null, null, false, 14))

    @JvmField val loadingState: MutableState<BillingState> =
        mutableStateOf(BillingState(LoadState.LOADING, "", null, null, false))

    @JvmField val usageState: MutableState<UsageState> = mutableStateOf(UsageState(LoadState.LOADING))

    /**
     * apiPort throws when no port is installed, so constructing the view model fails in that case.
     */
    @JvmField val planInfo: MutableState<Workspaces> =
        mutableStateOf(apiPort().loadWorkspaceState())

    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val draftState: MutableState<ProfileState> =
        mutableStateOf(ProfileState())

    @JvmField val pendingPlan: MutableState<Conflict?> = mutableStateOf(null)

    internal var planDraft = ProfileState()

    internal var loadedPrefs: NotificationPreferences? = null

    @JvmField val notificationsState: MutableState<NotificationsState> =
        mutableStateOf(NotificationsState(LoadState.LOADING, null, 2))

    @JvmField val savingFlag: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Shared by reloadSettings and loadUsage, so starting either load cancels a running load of
     * the other.
     */
    private var loadJob: Job? = null

    /**
     * Only the restored section is loaded here; sections not listed load nothing at start.
     */
    init {
        loadProfileSnapshot()
        when (pageState.value) {
            SettingsSection.BILLING -> reloadSettings()
            SettingsSection.USAGE -> loadUsage()
            SettingsSection.PROFILE, SettingsSection.RESPONSE_LANGUAGE -> startOnboarding()
            SettingsSection.NOTIFICATIONS, SettingsSection.QUIET_START, SettingsSection.QUIET_END -> loadBillingPlans()
            else -> {}
        }
    }

    /**
     * Applies [edit] to the loaded notification preferences and saves the
     * result. Does nothing while nothing is loaded, a save is running, or
     * [edit] gives no change.
     */
    fun update(edit: (NotificationPreferences) -> NotificationsChange?) {
        val d = notificationsState
        val s = d.value
        // Nothing is loaded yet while prefs is null.
        val prefs = s.prefs ?: return
        if (s.saving) return
        val change = edit(prefs) ?: return
        // The edited preferences are shown before the save runs; saving = true makes further calls
        // return early while it stays set.
        d.value = s.copy(prefs = change.shown, saving = true, saveFailed = false)
        viewModelScope.launch(block = SettingsMutateBlock(this, change))
    }

    /**
     * Takes an edit of the profile draft; dirty is recomputed against the
     * last persisted draft.
     */
    fun updateDraft(v: ProfileState) {
        // Dirty compares the mapped settings of both drafts, not the draft objects, and every edit
        // clears saveFailed.
        val baseline = planDraft
        draftState.value = v.copy(
            dirty = ProfileMapper.toSettingsMap(v) != ProfileMapper.toSettingsMap(baseline),
            saveFailed = false,
        )
    }

    /** Loads the billing section; a running load is cancelled and replaced. */
    fun reloadSettings() {
        // The loading state is shown before the old job is cancelled and the new one started.
        loadingState.value = BillingState(LoadState.LOADING, "", null, null, false)
        loadJob?.cancel()
        loadJob = viewModelScope.launch(block = SettingsLoadBlock(this, 0))
    }

    /** Shows the locally stored workspace state at once, then loads the profile snapshot. */
    fun loadProfileSnapshot() {
        planInfo.value = apiPort().loadWorkspaceState()
        viewModelScope.launch(block = WorkspaceLoadBlock(this, 0))
    }

    /** Loads the notification settings. */
    fun loadBillingPlans() {
        notificationsState.value = NotificationsState(LoadState.LOADING, null, 2)
        viewModelScope.launch(block = SettingsLoadBlock(this, 3))
    }

    /** Builds the onboarding controller on the installed onboarding port and starts it. */
    fun startOnboarding() {
        // Throws when the app installed no onboarding port.
        val port = cachedDispatcher
            ?: throw IllegalStateException("the app installed no onboarding port")
        val controller = SettingsSync(
            { id: Long? -> readOnboardingEntry(id) },
            { profile: JSONObject -> pushProfile(profile) },
            port.deviceId, port.storageKey,
        )
        // Replaces any earlier controller; saveDraft uses whichever controller is current.
        onboarding = controller
        draftState.value = ProfileState()
        viewModelScope.launch(block = SettingsOfferBlock(controller, this))
    }

    /** Loads the usage section; a running load is cancelled and replaced. */
    fun loadUsage() {
        usageState.value = UsageState(LoadState.LOADING)
        loadJob?.cancel()
        loadJob = viewModelScope.launch(block = UsageStateLoader(this))
    }

    /**
     * Reads a settings resource at [path] and parses its body with [parse].
     * Gives null when there is no answer, the answer is not 200, or the body
     * does not parse.
     */
    suspend fun <T> readSettings(path: String, parse: (String) -> T): T? {
        // A missing answer gives null without a log entry.
        val answer = callApiSafely(TAG, SetTrueAction(this, 0), StringSupplier(this, path, 0))
            ?: return null
        val code = answer.status
        // Only 200 is accepted; any other code, including other 2xx codes, gives null.
        if (code != 200) {
            Log.w(TAG, "a settings read answered $code")
            return null
        }
        return try {
            // Only JSONException from parse is turned into null; other exceptions propagate.
            parse(answer.body)
        } catch (e: JSONException) {
            Log.w(TAG, "an answer was refused: " + JsonErrors.shortMessage(e))
            null
        }
    }

    /** Saves the onboarding draft once it is loaded and no save is running. */
    fun submitOnboarding() {
        val controller = onboarding ?: return
        val d = draftState
        val value = d.value
        // The draft captured before the saving flag is set is the one handed to the save block.
        if (!value.saving && value.phase == LoadState.READY) {
            d.value = value.copy(saving = true, saveFailed = false)
            viewModelScope.launch(block = DraftSaveBlock(controller, value, this))
        }
    }

    fun navigate(next: SettingsSection) {
        pageState.value = next
        savedState[K_PAGE] = next.name
        // Only Offers and Usage reload on navigation; other sections keep whatever state they
        // already hold.
        when (next) {
            SettingsSection.BILLING -> reloadSettings()
            SettingsSection.USAGE -> loadUsage()
            else -> {}
        }
    }

    companion object {
        /** Log tag of the settings screen. */
        internal const val TAG = "NovamindSettings"

        /** Saved-state key of the open section. */
        private const val K_PAGE = "page"

        /** Maps a plan id to its display name; an unknown id is shown as it is. */
        internal fun planLabel(viewModel: AppViewModel, s: String): String {
            val context = viewModel.getApplication<Application>()
            return when (s) {
                "team" -> context.getString(R.string.billing2_plan_team)
                "max" -> context.getString(R.string.billing2_plan_max)
                "dev" -> context.getString(R.string.billing2_plan_dev)
                "flash" -> context.getString(R.string.billing2_plan_flash)
                "free" -> context.getString(R.string.billing2_plan_free)
                else -> s
            }
        }

        /** The installed settings api port. */
        @JvmStatic fun apiPort(): SettingsApi =
            apiPort ?: throw IllegalStateException("the app installed no api port")

        /** The saved section, or HOME when none is saved or the saved name is unknown. */
        private fun initialPage(s: String?): SettingsSection {
            s ?: return SettingsSection.HOME
            // valueOf throws for a name that is not a section, for example one saved by a build
            // with other sections; that case falls back to HOME.
            return runCatching {
                SettingsSection.valueOf(s)
            }.getOrNull() ?: SettingsSection.HOME
        }
    }
}
