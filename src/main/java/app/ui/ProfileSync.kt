package app.ui

import app.account.ActionTask
import org.json.JSONObject

/** The onboarding view model as the profile calls see it (ProfileCallLambda, SyncStepLambda). */
internal typealias ProfileSync = OnboardingViewModel

/** An unauthorized answer: busy starts the screen's sign-out (OnboardingFinisher mode 1). */
internal fun ProfileSync.prepareCall() {
    busy.value = true
}

/** One page of the user's settings after [cursor], read through the installed api port. */
internal fun ProfileSync.pullSettings(cursor: Long?): ApiAnswer? =
    (apiPort ?: throw IllegalStateException("the app installed no api port")).pullSettings(cursor)

/** The settings push [body], sent through the installed api port. */
internal fun ProfileSync.pushSettings(body: JSONObject): ApiAnswer? = PushSyncRequest(this, body, 0).invoke() as ApiAnswer?

/** One page of the user's settings after [cursor] (POST /v1/sync/pull). */
internal fun SettingsApi.pullSettings(cursor: Long?): ApiAnswer? = ActionTask(5, this, cursor).a() as ApiAnswer?
