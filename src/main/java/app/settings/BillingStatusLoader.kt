package app.settings

import app.billing.ApiMapper
import app.model.NotificationPreferences
import app.model.StatusResult
import app.model.UsageSummary
import app.ui.LoadState
import app.ui.StoredValue
import app.ui.StoredValueCache
import java.time.Instant
import java.time.format.DateTimeParseException

// Loads `/v1/billing/status` and publishes it as a BillingState. A missing
// result becomes a FAILED state.
internal suspend fun AppViewModel.loadBillingState() {
    val raw = rawReadApiNullable<StatusResult>(
        path = "/v1/billing/status",
        decode = ApiMapper::mapStatus,
    )
    billingState.value = if (raw != null) {
        val planName = planLabel(raw.plan)
        val subscription = raw.subscription
        // A missing or unparseable period end becomes null instead of failing the whole load.
        val nextChargeAtMs = subscription?.currentPeriodEnd?.let { periodEnd ->
            try {
                Instant.parse(periodEnd).toEpochMilli()
            } catch (_: DateTimeParseException) {
                null
            }
        }
        BillingState(
            state = LoadState.READY,
            planName = planName,
            renewsOnMs = nextChargeAtMs.takeIf { subscription != null && !subscription.cancelAtPeriodEnd },
            endsOnMs = nextChargeAtMs.takeIf { subscription?.cancelAtPeriodEnd == true },
            canManage = raw.canManage,
        )
    } else {
        // On failure the state carries an empty plan name and no manage permission.
        BillingState(
            state = LoadState.FAILED,
            planName = "",
            renewsOnMs = null,
            endsOnMs = null,
            canManage = false,
        )
    }
}

// Reads the stored profile values and returns the e-mail entry, if any.
internal suspend fun AppViewModel.refreshProfileEmail(): String? {
    // Returns null when the read yields no map or the map has no "email" entry.
    return (StoredValueCache.read(20) { fetchProfileValues() } as Map<String, StoredValue>?)?.get("email")?.value
}

// Loads the notification preferences, keeps them on the view model and
// publishes READY or FAILED.
internal suspend fun AppViewModel.loadNotificationPreferencesState() {
    val prefs = rawReadApiNullable<NotificationPreferences>(
        path = "/v1/notification-preferences",
        ApiMapper::mapNotificationPreferences,
    )
    // This is assigned even when the read fails, so an earlier value is cleared to null.
    notificationPreferences = prefs
    notificationsState.value = if (prefs != null) {
        NotificationsState(state = LoadState.READY, value = prefs)
    } else {
        NotificationsState(state = LoadState.FAILED)
    }
}

internal suspend fun AppViewModel.readBillingStatus(): StatusResult? {
    return rawReadApiNullable(
        "/v1/billing/status",
        ApiMapper::mapStatus,
    )
}

internal suspend fun AppViewModel.readCredits() =
    rawReadApiNullable(
        "/v1/billing/credits",
        ApiMapper::mapCredits,
    )

internal suspend fun AppViewModel.readUsage(): UsageSummary? {
    return rawReadApiNullable(
        "/v1/billing/usage",
        ApiMapper::mapUsage,
    )
}
