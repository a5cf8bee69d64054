package app.model

/** GET /v1/billing/status: the plan, what it allows, the subscription (null when unpaid) and the usage counted against it. */
data class StatusResult(
    val configured: Boolean,
    val plan: String,
    val entitlements: BillingStatusEntitlements,
    val hasCustomer: Boolean,
    val canManageBilling: Boolean,
    val subscription: BillingStatusSubscription?,
    val comp: BillingStatusComp?,
    val usage: BillingStatusUsage,
)

/** What a plan allows; a null limit is no limit. */
data class BillingStatusEntitlements(
    val plan: String,
    val storageBytesPerSeat: Double?,
    val monthlyTokens: Double?,
    val dailyTokens: Double?,
    val weeklyTokens: Double?,
    val maxConcurrentAgents: Double,
    val knowledgeBasesPerWorkspace: Double?,
    val knowledgeBytesPerWorkspace: Double?,
    val seatsIncluded: Double,
    val seatsMax: Double?,
    val publicSitesMax: Double?,
    val publicSitesPerSeat: Double?,
    val siteDataBytes: Double,
    val features: BillingStatusEntitlementsFeatures,
)

/** A plan given without payment, until [endsAt]. */
data class BillingStatusComp(val plan: String, val endsAt: String, val source: String)

/** GET /v1/billing/credits: the balance, the recharge settings and the ledger. */
data class PlanSummary(
    val balance: CreditsBalance,
    val settings: CreditsSettings,
    val ledger: List<CreditsLedgerEntry>,
    val canManageBilling: Boolean,
    val canBuyCredits: Boolean,
    val canManageCreditSettings: Boolean,
)

/** The credits held, and the next ones to expire. */
data class CreditsBalance(val credits: Long, val currency: String?, val nextExpiryAt: String?, val nextExpiryCredits: Long)

/** Automatic recharge of the credits. */
data class CreditsSettings(
    val autoRechargeEnabled: Boolean,
    val thresholdCredits: Long,
    val amountCredits: Long,
    val monthlyCapCredits: Long,
    val hasPaymentMethod: Boolean,
    val lastFailureAt: String?,
    val lastFailureReason: String?,
    val monthlyUsedCredits: Long,
)

/** One change of the credit balance. */
data class CreditsLedgerEntry(val deltaCredits: Long, val id: String, val kind: String, val reference: String?, val createdAt: String)
