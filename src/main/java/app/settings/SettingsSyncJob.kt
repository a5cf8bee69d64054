package app.settings

import android.util.Log
import app.support.AppUtils
import app.ui.JsonErrors
import app.ui.PushSyncRequest
import app.ui.ThreadApi
import app.ui.callApiSafely
import org.json.JSONException
import org.json.JSONObject
import sync.SyncPullAnswer

/*
 * The server calls behind the onboarding controller of the settings screen.
 * A missing or refused answer becomes null.
 */

/** Reads the onboarding entry [id] through the settings api port. */
internal suspend fun AppViewModel.readOnboardingEntry(id: Long?): SyncPullAnswer? =
    ThreadApi.readEntry(AppViewModel.apiPort(), AppViewModel.TAG, SetTrueAction(this, 2), id)

/**
 * Pushes [profile] to the server. A non-200 answer is logged and gives null;
 * a 200 answer is parsed, and a body that does not parse gives null as well.
 */
internal suspend fun AppViewModel.pushProfile(profile: JSONObject): Any? {
    val answer = callApiSafely(AppViewModel.TAG, SetTrueAction(this, 3), PushSyncRequest(this, profile, 1))
    // Only an answer that arrived is logged here; a missing answer reaches the next line as null
    // without a log entry.
    if (answer != null && answer.status != 200) {
        Log.w(AppViewModel.TAG, "the profile push answered " + answer.status)
    }
    // Both a missing answer and any non-200 code end here with null, so callers cannot tell them
    // apart.
    val accepted = answer?.takeIf { it.status == 200 } ?: return null
    return try {
        // Only JSONException is turned into null; any other exception from parsing propagates to
        // the caller.
        AppUtils.parseSyncPushResponse(accepted.body)
    } catch (e: JSONException) {
        Log.w(AppViewModel.TAG, "an answer was refused: " + JsonErrors.shortMessage(e))
        null
    }
}

/** Reads the onboarding entry [id] like [readOnboardingEntry], with the other api hook. */
internal suspend fun AppViewModel.rereadOnboardingEntry(id: Long?): SyncPullAnswer? =
    ThreadApi.readEntry(AppViewModel.apiPort(), AppViewModel.TAG, SetTrueAction(this, 4), id)
