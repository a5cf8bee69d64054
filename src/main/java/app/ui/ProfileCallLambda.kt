/*
 * Builds suspend lambdas around one ProfileSync: one pulls a settings page for a cursor, the other
 * pushes a JSON body. Each runs prepareCall and the request through callApiSafely, and parses the
 * body only on HTTP 200. Each returns null for a missing answer, another status or unparsable
 * JSON.
 */
package app.ui

import android.util.Log
import app.support.AppUtils.Companion.parseSyncPushResponse
import helpers.AppUtils.Companion.parseSyncPullResponse
import sync.SyncPullAnswer
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

/**
 * Shared log tag, also handed to callApiSafely.
 */
private const val PROFILE_TAG = "ExampleProfile"

/** Pull one page of profile settings after the given cursor; null when the call failed or was refused. */
internal fun pullProfilePage(sync: ProfileSync): suspend (Long?) -> SyncPullAnswer? =
    { cursor ->
        val answer =
            callApiSafely(PROFILE_TAG, { sync.prepareCall() }) {
                sync.pullSettings(cursor)
            }
        var snapshot: SyncPullAnswer? = null
        if (answer != null && answer.status == HttpURLConnection.HTTP_OK) {
            // No answer, or any status other than 200, leaves snapshot null without parsing.
            try {
                snapshot = parseSyncPullResponse(answer.body)
            } catch (error: JSONException) {
                // A JSON error is logged and swallowed, so callers get the same null as for a
                // failed call.
                Log.w(PROFILE_TAG, "an answer was refused: ${JsonErrors.shortMessage(error)}")
            }
        }
        snapshot
    }

/** Push the given profile body; null when the call failed or was refused. */
internal fun pushProfile(sync: ProfileSync): suspend (JSONObject) -> Any? =
    { body ->
        val answer =
            callApiSafely(PROFILE_TAG, { sync.prepareCall() }) {
                sync.pushSettings(body)
            }
        if (answer != null && answer.status != HttpURLConnection.HTTP_OK) {
            // Unlike the pull lambda, a push that answers with a status other than 200 is logged
            // before returning null.
            Log.w(PROFILE_TAG, "the profile push answered ${answer.status}")
        }
        var result: Any? = null
        if (answer != null && answer.status == HttpURLConnection.HTTP_OK) {
            try {
                result = parseSyncPushResponse(answer.body)
            } catch (error: JSONException) {
                Log.w(PROFILE_TAG, "an answer was refused: ${JsonErrors.shortMessage(error)}")
            }
        }
        result
    }
