/*
 * Extension functions on AppViewModel fetch billing, credits, usage and notification-preference
 * endpoints through readSettings, each with an ApiMapper parser, and handle a null result as a
 * failed read. The two load functions turn the result into a state object and publish it as READY
 * or FAILED, while the read functions simply return the parsed value or null.
 */
package app.settings

import app.billing.ApiMapper
import app.model.NotificationPreferences
import app.model.StatusResult
import app.model.BillingUsage
import app.ui.LoadState
import app.ui.StoredValue
import app.ui.ThreadApi
import java.time.Instant
import java.time.format.DateTimeParseException

// Loads `/v1/billing/status` and publishes it as a BillingState. A missing
// result becomes a FAILED state.
internal suspend fun AppViewModel.loadBillingState() {
    val raw = readSettings<StatusResult>(
        path = "/v1/billing/status",
        parse = ApiMapper::mapStatus,
    )
    loadingState.value = if (raw != null) {
        val planName = AppViewModel.planLabel(this, raw.plan)
        val subscription = raw.subscription
        // currentPeriodEnd is parsed as an ISO-8601 instant. Unparseable text becomes null instead
        // of throwing, so the state is still READY but has no charge time.
        val nextChargeAtMs = subscription?.currentPeriodEnd?.let { periodEnd ->
            try {
                Instant.parse(periodEnd).toEpochMilli()
            } catch (_: DateTimeParseException) {
                null
            }
        }
        // The timestamp fills at most one of the two slots: the first when the subscription
        // renews, the second when cancelAtPeriodEnd is true. With no subscription, both slots are
        // null.
        BillingState(
            LoadState.READY,
            planName,
            nextChargeAtMs.takeIf { subscription != null && !subscription.cancelAtPeriodEnd },
            nextChargeAtMs.takeIf { subscription?.cancelAtPeriodEnd == true },
            raw.canManageBilling,
        )
    } else {
        BillingState(
            LoadState.FAILED,
            "",
            null,
            null,
            false,
        )
    }
}

// Reads the stored profile values and returns the e-mail entry, if any.
internal suspend fun AppViewModel.refreshProfileEmail(): String? {
    // Yields null when collection returns null or no "email" entry exists.
    return (ThreadApi.collectProfile(20) { readOnboardingEntry(it) } as Map<String, StoredValue>?)?.get("email")?.value
}

// Loads the notification preferences, keeps them on the view model and
// publishes READY or FAILED.
internal suspend fun AppViewModel.loadNotificationPreferencesState() {
    val prefs = readSettings<NotificationPreferences>(
        path = "/v1/notification-preferences",
        ApiMapper::mapNotificationPreferences,
    )
    // Assigned before the null check, so a failed load also clears preferences loaded earlier.
    loadedPrefs = prefs
    notificationsState.value = if (prefs != null) {
        NotificationsState(LoadState.READY, prefs, false, false)
    } else {
        NotificationsState(LoadState.FAILED, null, 2)
    }
}

internal suspend fun AppViewModel.readBillingStatus(): StatusResult? {
    return readSettings(
        "/v1/billing/status",
        ApiMapper::mapStatus,
    )
}

internal suspend fun AppViewModel.readCredits() =
    readSettings(
        "/v1/billing/credits",
        ApiMapper::mapCredits,
    )

internal suspend fun AppViewModel.readUsage(): BillingUsage? {
    return readSettings(
        "/v1/billing/usage",
        ApiMapper::mapUsage,
    )
}
