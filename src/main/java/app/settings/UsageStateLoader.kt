package app.settings

import app.model.PlanSummary
import app.model.BillingUsage
import app.model.StatusResult
import app.ui.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the usage section: usage, plan status and balance are read in
 * parallel. Without usage or plan status the section shows FAILED; the
 * balance is optional.
 */
internal class UsageStateLoader(private val ctx: AppViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * All three reads are started before the first await, so they run concurrently rather than one
     * after another.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val status = scope.async { ctx.readUsage() }
        val plan = scope.async { ctx.readBillingStatus() }
        val usage = scope.async { ctx.readCredits() }
        val planStatus = status.await() as BillingUsage?
        val planInfo = plan.await() as StatusResult?
        val uiState = ctx.usageState
        // When this branch is taken, the usage read is never awaited and its result is discarded,
        // though as a child of this scope it still runs to completion.
        if (planStatus == null || planInfo == null) {
            uiState.value = UsageState(LoadState.FAILED)
        } else {
            // A null usage result only leaves the balance empty; the section is still READY.
            val planUsage = usage.await() as PlanSummary?
            uiState.value = UsageState(
                LoadState.READY, AppViewModel.planLabel(ctx, planInfo.plan),
                planStatus.runs.last30DaysMine, planStatus.windowDays, planUsage?.balance?.credits, planInfo.usage.storageBytesUsed.toLong(),
                planInfo.usage.storageQuotaBytes?.toLong()
            )
        }
    }

}
