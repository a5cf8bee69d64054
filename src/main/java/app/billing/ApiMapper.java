/*
 * Turns JSON text from billing and notification endpoints into model objects, and also acts as one
 * function object whose int kind picks the conversion that g runs. The static map helpers build a
 * mapper with a fixed kind and cast the result of g. mapNotificationPreferences parses directly
 * and does not go through g. Other kinds notify the registered observers under Registry.LOCK,
 * quote a string as a regex literal, or pack and unpack pairs of floats or ints stored in a 64-bit
 * long. g rethrows any throwable, checked or not, through sneakyThrow, so JSONException can leave
 * g without being declared.
 */
package app.billing;

import helpers.AppUtils;
import app.model.BillingStatusComp;
import app.model.BillingStatusEntitlements;
import app.model.BillingStatusEntitlementsFeatures;
import app.model.BillingStatusSubscription;
import app.model.BillingStatusSubscriptionScheduledChange;
import app.model.BillingStatusUsage;
import app.model.BillingUsage;
import app.model.BillingUsageBudget;
import app.model.BillingUsageBudgetWindowsItem;
import app.model.BillingUsageOrganisation;
import app.model.BillingUsageProducts;
import app.model.BillingUsageProductsItemsItem;
import app.model.BillingUsageProductsItemsItemUnpriced;
import app.model.BillingUsageRuns;
import app.model.BillingUsageTokens;
import app.model.CreditsBalance;
import app.model.CreditsLedgerEntry;
import app.model.CreditsSettings;
import app.model.NotificationPreferences;
import app.model.NotificationTopicChoice;
import app.model.PlanSummary;
import app.model.QuietHours;
import app.model.StatusResult;
import app.text.resources.TextResource;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiMapper implements g7.c_2 {
  /**
   * kind is set once in the constructor and read only by the switch in g. Any value without its
   * own case, such as 29 or a negative number, falls to the default branch, which packs a pair of
   * floats into a long.
   */
  public final int kind; public ApiMapper(int kind) { this.kind = kind; }

  /**
   * At the call site E is inferred as RuntimeException, so the compiler accepts rethrowing a
   * checked exception such as JSONException from g, which declares nothing. The cast is unchecked
   * and erased, so the original throwable object propagates as it is. Writing "throw
   * sneakyThrow(...)" tells the compiler that the statement never completes normally.
   */
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
    throw (E) e;
  }

  /** A GET /v1/billing/status answer (kind 2). */
  public static StatusResult mapStatus(String json) {
    // Each call builds a new mapper, so no state is shared between calls. A malformed body raises
    // JSONException even though this method declares no exception, because g rethrows it through
    // sneakyThrow.
    return (StatusResult) new ApiMapper(2).g(json);
  }

  /** A GET /v1/billing/credits answer (kind 4). */
  public static PlanSummary mapCredits(String json) {
    // Kind 4 builds a PlanSummary from the balance, settings and ledger sections of the response,
    // plus three permission flags.
    return (PlanSummary) new ApiMapper(4).g(json);
  }

  /** A GET /v1/billing/usage answer (kind 5). */
  public static BillingUsage mapUsage(String json) {
    // Kind 5 builds a BillingUsage from the runs, tokens, organisation, products and budget
    // sections, plus windowDays.
    return (BillingUsage) new ApiMapper(5).g(json);
  }

  /**
   * A GET /v1/notification-preferences answer: each topic's channels, the quiet hours (null when
   * off), the channels open to this account, and whether e-mail comes as a digest.
   */
  public static NotificationPreferences mapNotificationPreferences(String json) throws JSONException {
    // Reads four top-level keys: topics, quietHours, available and emailDigest. Only quietHours
    // may be absent or null.
    final JSONObject o = new JSONObject(json);
    final JSONArray topicsArr = AppUtils.requireJsonArray("topics", o.opt("topics"));
    final var topics = new java.util.ArrayList<NotificationTopicChoice>(topicsArr.length());
    for (int i = 0; i < topicsArr.length(); i++) {
      // The label passed with each array element names the element's path rather than a single
      // key.
      final JSONObject t = AppUtils.requireJsonObject("NotificationPreferences.topics[]", topicsArr.opt(i));
      final JSONObject c = AppUtils.requireJsonObject("channels", t.opt("channels"));
      // The map keeps the order in which keys() yields the channels. Each channel name serves both
      // as the map key and as the label for its boolean check. An empty channels object gives an
      // empty map.
      final var channels = new java.util.LinkedHashMap<String, Boolean>();
      for (final java.util.Iterator<String> keys = c.keys(); keys.hasNext(); ) {
        final String channel = keys.next();
        channels.put(channel, AppUtils.requireBoolean(channel, c.opt(channel)));
      }
      topics.add(new NotificationTopicChoice(AppUtils.requireString("topic", t.opt("topic")), channels));
    }
    final QuietHours quietHours;
    // In org.json, isNull is true both for a missing key and for an explicit JSON null, so either
    // one turns quiet hours off. Any other value must be an object holding start and end.
    if (o.isNull("quietHours")) quietHours = null;
    else {
      final JSONObject q = AppUtils.requireJsonObject("quietHours", o.opt("quietHours"));
      quietHours = new QuietHours(AppUtils.requireLong("start", q.opt("start")), AppUtils.requireLong("end", q.opt("end")));
    }
    final JSONArray availableArr = AppUtils.requireJsonArray("available", o.opt("available"));
    final var available = new java.util.ArrayList<String>(availableArr.length());
    for (int i = 0; i < availableArr.length(); i++) {
      available.add(AppUtils.requireString("NotificationPreferences.available[]", availableArr.opt(i)));
    }
    // emailDigest is read last. The constructor takes topics, quietHours, available and the digest
    // flag in that order.
    return new NotificationPreferences(topics, quietHours, available, AppUtils.requireBoolean("emailDigest", o.opt("emailDigest")));
  }

  @Override public final Object g(Object input) {
    try {
      switch(kind) {
        case 0: {
      // The lock is held for the whole loop, so each observer's g runs while Registry.LOCK is
      // held. Java monitors are reentrant, so an observer that synchronizes on the same lock on
      // this thread does not block.
      synchronized (Registry.LOCK) {
        final List<?> observers = (List<?>) Registry.observers;
        // The size is read once. An element appended during the loop is not visited in this pass,
        // and an element removed during the loop would make a later index invalid.
        final int size = observers.size();
        for (int index = 0; index < size; index++) {
          ((g7.c_2) observers.get(index)).g(input);
        }
      }
      // The same result object comes back whatever the observers did. An exception from any
      // observer stops the loop and is rethrown by the catch below.
      return s6.o_2.a; }
        case 1: { final var it = (Message) input; final ApiMapper mapper = Registry.defaultMapper; return s6.o_2.a; }
        case 2: { final String it = (String) input;
      h7.k.f("it", it);
      final JSONObject o = new JSONObject(it);
      // Top-level configured, plan, hasCustomer and canManageBilling are required. subscription
      // and comp may be absent or null, and entitlements and usage must be objects.
      final boolean configured = AppUtils.requireBoolean("configured", o.opt("configured"));
      final String plan = AppUtils.requireString("plan", o.opt("plan"));
      final JSONObject e = AppUtils.requireJsonObject("entitlements", o.opt("entitlements"));
      final String ePlan = AppUtils.requireString("plan", e.opt("plan"));
      // Nullable numbers follow one pattern: a missing key or a JSON null gives a Java null
      // Double, and any other value goes through requireDouble. For example,
      // "storageBytesPerSeat": 500 gives 500.0, and leaving the key out gives null.
      final Double eStorageBytesPerSeat = e.isNull("storageBytesPerSeat") ? null : AppUtils.requireDouble("storageBytesPerSeat", e.opt("storageBytesPerSeat"));
      final Double eMonthlyTokens = e.isNull("monthlyTokens") ? null : AppUtils.requireDouble("monthlyTokens", e.opt("monthlyTokens"));
      final Double eDailyTokens = e.isNull("dailyTokens") ? null : AppUtils.requireDouble("dailyTokens", e.opt("dailyTokens"));
      final Double eWeeklyTokens = e.isNull("weeklyTokens") ? null : AppUtils.requireDouble("weeklyTokens", e.opt("weeklyTokens"));
      // maxConcurrentAgents, seatsIncluded and siteDataBytes are primitive doubles with no null
      // check, so these three must be present.
      final double eMaxConcurrentAgents = AppUtils.requireDouble("maxConcurrentAgents", e.opt("maxConcurrentAgents"));
      final Double eKnowledgeBasesPerWorkspace = e.isNull("knowledgeBasesPerWorkspace") ? null : AppUtils.requireDouble("knowledgeBasesPerWorkspace", e.opt("knowledgeBasesPerWorkspace"));
      final Double eKnowledgeBytesPerWorkspace = e.isNull("knowledgeBytesPerWorkspace") ? null : AppUtils.requireDouble("knowledgeBytesPerWorkspace", e.opt("knowledgeBytesPerWorkspace"));
      final double eSeatsIncluded = AppUtils.requireDouble("seatsIncluded", e.opt("seatsIncluded"));
      final Double eSeatsMax = e.isNull("seatsMax") ? null : AppUtils.requireDouble("seatsMax", e.opt("seatsMax"));
      final Double ePublicSitesMax = e.isNull("publicSitesMax") ? null : AppUtils.requireDouble("publicSitesMax", e.opt("publicSitesMax"));
      final Double ePublicSitesPerSeat = e.isNull("publicSitesPerSeat") ? null : AppUtils.requireDouble("publicSitesPerSeat", e.opt("publicSitesPerSeat"));
      final double eSiteDataBytes = AppUtils.requireDouble("siteDataBytes", e.opt("siteDataBytes"));
      // All seven feature flags are required booleans. They are passed to the features constructor
      // in the order they are read here.
      final JSONObject ePub = AppUtils.requireJsonObject("features", e.opt("features"));
      final boolean fTeams = AppUtils.requireBoolean("teams", ePub.opt("teams"));
      final boolean fCollaborationDomains = AppUtils.requireBoolean("collaborationDomains", ePub.opt("collaborationDomains"));
      final boolean fWhiteLabel = AppUtils.requireBoolean("whiteLabel", ePub.opt("whiteLabel"));
      final boolean fPrioritySupport = AppUtils.requireBoolean("prioritySupport", ePub.opt("prioritySupport"));
      final boolean fApiKeys = AppUtils.requireBoolean("apiKeys", ePub.opt("apiKeys"));
      final boolean fImage = AppUtils.requireBoolean("image", ePub.opt("image"));
      final boolean fAudio = AppUtils.requireBoolean("audio", ePub.opt("audio"));
      final var f = new BillingStatusEntitlementsFeatures(fTeams, fCollaborationDomains, fWhiteLabel, fPrioritySupport, fApiKeys, fImage, fAudio);
      // The argument order matches the read order above, with the features object last. A new
      // entitlement field must be added to both this call and the read sequence.
      final var e2 = new BillingStatusEntitlements(ePlan, eStorageBytesPerSeat, eMonthlyTokens, eDailyTokens, eWeeklyTokens, eMaxConcurrentAgents, eKnowledgeBasesPerWorkspace, eKnowledgeBytesPerWorkspace, eSeatsIncluded, eSeatsMax, ePublicSitesMax, ePublicSitesPerSeat, eSiteDataBytes, f);
      final boolean hasCustomer = AppUtils.requireBoolean("hasCustomer", o.opt("hasCustomer"));
      final boolean canManageBilling = AppUtils.requireBoolean("canManageBilling", o.opt("canManageBilling"));
      final BillingStatusSubscription subscriptionOrNull;
      // A missing or null subscription leaves subscriptionOrNull null and skips all of its inner
      // fields.
      if (o.isNull("subscription")) subscriptionOrNull = null;
      else {
      final JSONObject s = AppUtils.requireJsonObject("subscription", o.opt("subscription"));
      final String status = AppUtils.requireString("status", s.opt("status"));
      final String interval = AppUtils.requireString("interval", s.opt("interval"));
      final String currency = AppUtils.requireString("currency", s.opt("currency"));
      final long seats = AppUtils.requireLong("seats", s.opt("seats"));
      // currentPeriodEnd stays a string and is not parsed as a date here. When it is absent or
      // null, the result is a Java null.
      final String currentPeriodEndOrNull = s.isNull("currentPeriodEnd") ? null : AppUtils.requireString("currentPeriodEnd", s.opt("currentPeriodEnd"));
      final boolean cancelAtPeriodEnd = AppUtils.requireBoolean("cancelAtPeriodEnd", s.opt("cancelAtPeriodEnd"));
      final BillingStatusSubscriptionScheduledChange scheduledChangeOrNull;
      // scheduledChange is nested inside subscription. When present, it needs both plan and
      // effectiveAt.
      if (s.isNull("scheduledChange")) scheduledChangeOrNull = null;
      else {
      final JSONObject s2 = AppUtils.requireJsonObject("scheduledChange", s.opt("scheduledChange"));
      final String s2Plan = AppUtils.requireString("plan", s2.opt("plan"));
      final String s2EffectiveAt = AppUtils.requireString("effectiveAt", s2.opt("effectiveAt"));
      final var s2Val = new BillingStatusSubscriptionScheduledChange(s2Plan, s2EffectiveAt);
      scheduledChangeOrNull = s2Val;
      }
      // target is read after scheduledChange but is required whether or not a change is scheduled.
      final String target = AppUtils.requireString("target", s.opt("target"));
      final var sVal = new BillingStatusSubscription(status, interval, currency, seats, currentPeriodEndOrNull, cancelAtPeriodEnd, scheduledChangeOrNull, target);
      subscriptionOrNull = sVal;
      }
      final BillingStatusComp compOrNull;
      // comp, when present, needs all three of plan, endsAt and source as strings.
      if (o.isNull("comp")) compOrNull = null;
      else {
      final JSONObject c = AppUtils.requireJsonObject("comp", o.opt("comp"));
      final String cPlan = AppUtils.requireString("plan", c.opt("plan"));
      final String cEndsAt = AppUtils.requireString("endsAt", c.opt("endsAt"));
      final String cSource = AppUtils.requireString("source", c.opt("source"));
      final var cVal = new BillingStatusComp(cPlan, cEndsAt, cSource);
      compOrNull = cVal;
      }
      final JSONObject u = AppUtils.requireJsonObject("usage", o.opt("usage"));
      // seatsUsed is read as a long, while the three storage figures are read as doubles. Only the
      // quota may be null.
      final long seatsUsed = AppUtils.requireLong("seatsUsed", u.opt("seatsUsed"));
      final double storageBytesUsed = AppUtils.requireDouble("storageBytesUsed", u.opt("storageBytesUsed"));
      final double storageBytesInstance = AppUtils.requireDouble("storageBytesInstance", u.opt("storageBytesInstance"));
      final Double storageQuotaBytes = u.isNull("storageQuotaBytes") ? null : AppUtils.requireDouble("storageQuotaBytes", u.opt("storageQuotaBytes"));
      final var u2 = new BillingStatusUsage(seatsUsed, storageBytesUsed, storageBytesInstance, storageQuotaBytes);
      return new StatusResult(configured, plan, e2, hasCustomer, canManageBilling, subscriptionOrNull, compOrNull, u2); }
        case 3: { return q8.b_2.K((String) input); }
        case 4: { String json = (String) input;
      h7.k.f("json", json);
      // balance, settings and ledger are required objects or arrays. The three permission booleans
      // come after them at the top level.
      final JSONObject o = new JSONObject(json);
      final JSONObject b = AppUtils.requireJsonObject("balance", o.opt("balance"));
      final long bCredits = AppUtils.requireLong("credits", b.opt("credits"));
      // currency and nextExpiryAt may be null, but nextExpiryCredits is a required long even when
      // no expiry date is given.
      final String bCurrency = b.isNull("currency") ? null : AppUtils.requireString("currency", b.opt("currency"));
      final String bNextExpiryAt = b.isNull("nextExpiryAt") ? null : AppUtils.requireString("nextExpiryAt", b.opt("nextExpiryAt"));
      final long bNextExpiryCredits = AppUtils.requireLong("nextExpiryCredits", b.opt("nextExpiryCredits"));
      final var b2 = new CreditsBalance(bCredits, bCurrency, bNextExpiryAt, bNextExpiryCredits);
      final JSONObject s = AppUtils.requireJsonObject("settings", o.opt("settings"));
      final boolean sAutoRechargeEnabled = AppUtils.requireBoolean("autoRechargeEnabled", s.opt("autoRechargeEnabled"));
      final long sThresholdCredits = AppUtils.requireLong("thresholdCredits", s.opt("thresholdCredits"));
      final long sAmountCredits = AppUtils.requireLong("amountCredits", s.opt("amountCredits"));
      final long sMonthlyCapCredits = AppUtils.requireLong("monthlyCapCredits", s.opt("monthlyCapCredits"));
      final boolean sHasPaymentMethod = AppUtils.requireBoolean("hasPaymentMethod", s.opt("hasPaymentMethod"));
      // The two failure fields are independent: either may be null without the other being null.
      final String sLastFailureAt = s.isNull("lastFailureAt") ? null : AppUtils.requireString("lastFailureAt", s.opt("lastFailureAt"));
      final String sLastFailureReason = s.isNull("lastFailureReason") ? null : AppUtils.requireString("lastFailureReason", s.opt("lastFailureReason"));
      final long sMonthlyUsedCredits = AppUtils.requireLong("monthlyUsedCredits", s.opt("monthlyUsedCredits"));
      final var s2 = new CreditsSettings(sAutoRechargeEnabled, sThresholdCredits, sAmountCredits, sMonthlyCapCredits, sHasPaymentMethod, sLastFailureAt, sLastFailureReason, sMonthlyUsedCredits);
      // An empty ledger array gives an empty list. Each element must be an object with id,
      // deltaCredits, kind, reference and createdAt; only reference may be null.
      final JSONArray ledgerArr = AppUtils.requireJsonArray("ledger", o.opt("ledger"));
      final var ledgerList = new java.util.ArrayList<CreditsLedgerEntry>(ledgerArr.length());
      for (int i_0 = 0; i_0 < ledgerArr.length(); i_0++) {
      final JSONObject e = AppUtils.requireJsonObject("CreditsOverviewResponse.ledger[]", ledgerArr.opt(i_0));
      final String eId_0 = AppUtils.requireString("id", e.opt("id"));
      final long deltaCredits = AppUtils.requireLong("deltaCredits", e.opt("deltaCredits"));
      final String eKind = AppUtils.requireString("kind", e.opt("kind"));
      final String eReferenceOrNull = e.isNull("reference") ? null : AppUtils.requireString("reference", e.opt("reference"));
      final String eCreatedAt = AppUtils.requireString("createdAt", e.opt("createdAt"));
      // The constructor takes deltaCredits before id, which differs from the order in which the
      // fields are read.
      final var e2 = new CreditsLedgerEntry(deltaCredits, eId_0, eKind, eReferenceOrNull, eCreatedAt);
      ledgerList.add(e2);
      }
      // These three flags sit at the top level, not inside settings.
      final boolean canManageBilling = AppUtils.requireBoolean("canManageBilling", o.opt("canManageBilling"));
      final boolean canBuyCredits = AppUtils.requireBoolean("canBuyCredits", o.opt("canBuyCredits"));
      final boolean canManageCreditSettings = AppUtils.requireBoolean("canManageCreditSettings", o.opt("canManageCreditSettings"));
      return new PlanSummary(b2, s2, ledgerList, canManageBilling, canBuyCredits, canManageCreditSettings); }
        case 5: { String json = (String) input;
      h7.k.f("json", json);
      final JSONObject o = new JSONObject(json);
      final String plan = AppUtils.requireString("plan", o.opt("plan"));
      final JSONObject r = AppUtils.requireJsonObject("runs", o.opt("runs"));
      // runs carries only last30DaysMine, a required long.
      final long last30DaysMine = AppUtils.requireLong("last30DaysMine", r.opt("last30DaysMine"));
      final var r2 = new BillingUsageRuns(last30DaysMine);
      final JSONObject t = AppUtils.requireJsonObject("tokens", o.opt("tokens"));
      // The four token counts are nullable Longs, while measuredRuns and unmeasuredRuns are
      // required.
      final Long tInputTokens = t.isNull("inputTokens") ? null : AppUtils.requireLong("inputTokens", t.opt("inputTokens"));
      final Long tOutputTokens = t.isNull("outputTokens") ? null : AppUtils.requireLong("outputTokens", t.opt("outputTokens"));
      final Long tCacheReadTokens = t.isNull("cacheReadTokens") ? null : AppUtils.requireLong("cacheReadTokens", t.opt("cacheReadTokens"));
      final Long tCacheCreationTokens = t.isNull("cacheCreationTokens") ? null : AppUtils.requireLong("cacheCreationTokens", t.opt("cacheCreationTokens"));
      final long tMeasuredRuns = AppUtils.requireLong("measuredRuns", t.opt("measuredRuns"));
      final long tUnmeasuredRuns = AppUtils.requireLong("unmeasuredRuns", t.opt("unmeasuredRuns"));
      final var t2 = new BillingUsageTokens(tInputTokens, tOutputTokens, tCacheReadTokens, tCacheCreationTokens, tMeasuredRuns, tUnmeasuredRuns);
      final BillingUsageOrganisation organisationOrNull;
      // organisation, when present, needs lastDayRuns and last30DaysRuns. Its two token counts may
      // be null.
      if (o.isNull("organisation")) organisationOrNull = null;
      else {
      final JSONObject organisation = AppUtils.requireJsonObject("organisation", o.opt("organisation"));
      final long oLastDayRuns = AppUtils.requireLong("lastDayRuns", organisation.opt("lastDayRuns"));
      final long oLast30DaysRuns = AppUtils.requireLong("last30DaysRuns", organisation.opt("last30DaysRuns"));
      final Long oInputTokens = organisation.isNull("inputTokens") ? null : AppUtils.requireLong("inputTokens", organisation.opt("inputTokens"));
      final Long oOutputTokens = organisation.isNull("outputTokens") ? null : AppUtils.requireLong("outputTokens", organisation.opt("outputTokens"));
      final var oVal = new BillingUsageOrganisation(oLastDayRuns, oLast30DaysRuns, oInputTokens, oOutputTokens);
      organisationOrNull = oVal;
      }
      final JSONObject products = AppUtils.requireJsonObject("products", o.opt("products"));
      // scope, currency and coveredSince are each nullable on their own. estimate and items are
      // required.
      final String prodScopeOrNull = products.isNull("scope") ? null : AppUtils.requireString("scope", products.opt("scope"));
      final String prodCurrency = products.isNull("currency") ? null : AppUtils.requireString("currency", products.opt("currency"));
      final String prodCoveredSince = products.isNull("coveredSince") ? null : AppUtils.requireString("coveredSince", products.opt("coveredSince"));
      final boolean prodEstimate = AppUtils.requireBoolean("estimate", products.opt("estimate"));
      final JSONArray prodItemsArr = AppUtils.requireJsonArray("items", products.opt("items"));
      final var prodItemsList = new java.util.ArrayList<BillingUsageProductsItemsItem>(prodItemsArr.length());
      for (int i_1 = 0; i_1 < prodItemsArr.length(); i_1++) {
      final JSONObject e = AppUtils.requireJsonObject("BillingUsage.products.items[]", prodItemsArr.opt(i_1));
      final String eCalibreOrNull = e.isNull("calibre") ? null : AppUtils.requireString("calibre", e.opt("calibre"));
      final String eModelOrNull = e.isNull("model") ? null : AppUtils.requireString("model", e.opt("model"));
      final long eInputTokens = AppUtils.requireLong("inputTokens", e.opt("inputTokens"));
      final long eOutputTokens = AppUtils.requireLong("outputTokens", e.opt("outputTokens"));
      // amount stays a string and is not converted to a number here, so its formatting reaches the
      // model as the response sent it.
      final String eAmountOrNull = e.isNull("amount") ? null : AppUtils.requireString("amount", e.opt("amount"));
      // Every item carries its own required unpriced object with input and output token counts.
      final JSONObject unpriced = AppUtils.requireJsonObject("unpriced", e.opt("unpriced"));
      final long unpricedInputTokens = AppUtils.requireLong("inputTokens", unpriced.opt("inputTokens"));
      final long unpricedOutputTokens = AppUtils.requireLong("outputTokens", unpriced.opt("outputTokens"));
      final var unpriced2 = new BillingUsageProductsItemsItemUnpriced(unpricedInputTokens, unpricedOutputTokens);
      final var e2 = new BillingUsageProductsItemsItem(eCalibreOrNull, eModelOrNull, eInputTokens, eOutputTokens, eAmountOrNull, unpriced2);
      prodItemsList.add(e2);
      }
      // total is nullable and is read after the items. It is not computed from the item amounts.
      final String prodTotalOrNull = products.isNull("total") ? null : AppUtils.requireString("total", products.opt("total"));
      // The products-level unpriced object reuses the per-item unpriced class and is required.
      final JSONObject prodUnpriced0 = AppUtils.requireJsonObject("unpriced", products.opt("unpriced"));
      final long prodUnpriced0InputTokens = AppUtils.requireLong("inputTokens", prodUnpriced0.opt("inputTokens"));
      final long prodUnpriced0OutputTokens = AppUtils.requireLong("outputTokens", prodUnpriced0.opt("outputTokens"));
      final var prodUnpriced0_0 = new BillingUsageProductsItemsItemUnpriced(prodUnpriced0InputTokens, prodUnpriced0OutputTokens);
      final var prodVal = new BillingUsageProducts(prodScopeOrNull, prodCurrency, prodCoveredSince, prodEstimate, prodItemsList, prodTotalOrNull, prodUnpriced0_0);
      final BillingUsageBudget budgetOrNull;
      // A missing or null budget gives null. When present, its windows array may be empty, which
      // gives an empty list.
      if (o.isNull("budget")) budgetOrNull = null;
      else {
      final JSONObject budget = AppUtils.requireJsonObject("budget", o.opt("budget"));
      final JSONArray budgetWindowsArr = AppUtils.requireJsonArray("windows", budget.opt("windows"));
      final var budgetWindowsList = new java.util.ArrayList<BillingUsageBudgetWindowsItem>(budgetWindowsArr.length());
      for (int i_2 = 0; i_2 < budgetWindowsArr.length(); i_2++) {
      final JSONObject e = AppUtils.requireJsonObject("BillingUsage.budget.windows[]", budgetWindowsArr.opt(i_2));
      final String eWindow = AppUtils.requireString("window", e.opt("window"));
      // percent is read as a long. estimatedTokensLeft, startedAt and resetAt may each be null.
      final long ePercent = AppUtils.requireLong("percent", e.opt("percent"));
      final String eStartedAtOrNull = e.isNull("startedAt") ? null : AppUtils.requireString("startedAt", e.opt("startedAt"));
      final String eResetAtOrNull = e.isNull("resetAt") ? null : AppUtils.requireString("resetAt", e.opt("resetAt"));
      final Long eEstimatedTokensLeft = e.isNull("estimatedTokensLeft") ? null : AppUtils.requireLong("estimatedTokensLeft", e.opt("estimatedTokensLeft"));
      final var e2 = new BillingUsageBudgetWindowsItem(eWindow, ePercent, eStartedAtOrNull, eResetAtOrNull, eEstimatedTokensLeft);
      budgetWindowsList.add(e2);
      }
      final var budget2 = new BillingUsageBudget(budgetWindowsList);
      budgetOrNull = budget2;
      }
      // windowDays is read last. The constructor order is plan, runs, tokens, organisation,
      // products, budget, windowDays.
      final long windowDays = AppUtils.requireLong("windowDays", o.opt("windowDays"));
      return new BillingUsage(plan, r2, t2, organisationOrNull, prodVal, budgetOrNull, windowDays); }
        case 6: { List<?> it = (List<?>) input; return s6.o_2.a; }
        case 7: { TextResource it = (TextResource) input; return s6.o_2.a; }
        case 8: { String it = (String) input;
      h7.k.f("it", it);
      // Pattern.quote wraps the text so that a regex matches it literally. For example, "a.b"
      // becomes \Qa.b\E, which matches only the three characters a, . and b.
      final String quote = Pattern.quote(it);
      h7.k.e("quote(...)", quote);
      return quote; }
        case 9: { o0.i_2 it = (o0.i_2) input; return s6.o_2.a; }
        case 10: { float it = (Float) input; return new o0.l_2(it); }
        // Widening an int to float can lose precision above 2^24. For example, 16777217 becomes
        // 16777216.0f.
        case 11: { int it = (Integer) input; return new o0.l_2((float) it); }
        // The cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2. NaN gives 0, and values
        // beyond the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        case 12: { o0.l_2 it = (o0.l_2) input; return (int) it.a; }
        case 13: { return new o0.l_2(((h4.f_2) input).d); }
        case 14: { float it = ((o0.l_2) input).a; return new h4.f_2(it); }
        // The long holds two floats: the first float's bits in the high 32 bits and the second's
        // in the low 32 bits. Float.intBitsToFloat turns each half back into a float.
        case 15: { final var it = (h4.g_2) input; final float x = Float.intBitsToFloat((int) (it.a >> 32)), y = Float.intBitsToFloat((int) (it.a & 0xFFFFFFFFL)); return new o0.m_2(x, y); }
        // floatToRawIntBits keeps NaN bit patterns exact, so packing and unpacking round-trips
        // every bit. The low half is masked so that a negative second float does not sign-extend
        // into the high half. For example, 1.0f and 2.0f pack to 0x3F80000040000000L.
        case 16: { o0.m_2 it = (o0.m_2) input; return new h4.g_2(((long) Float.floatToRawIntBits(it.a) << 32) | (Float.floatToRawIntBits(it.b) & 0xFFFFFFFFL)); }
        case 17: { final var it = (q2.e_2) input; final float x = Float.intBitsToFloat((int) (it.a_3 >> 32)), y = Float.intBitsToFloat((int) (it.a_3 & 0xFFFFFFFFL)); return new o0.m_2(x, y); }
        case 18: { o0.m_2 it = (o0.m_2) input; return new q2.e_2(((long) Float.floatToRawIntBits(it.a) << 32) | (Float.floatToRawIntBits(it.b) & 0xFFFFFFFFL)); }
        case 19: { final var it = (q2.b_2) input; final float x = Float.intBitsToFloat((int) (it.a_3 >> 32)), y = Float.intBitsToFloat((int) (it.a_3 & 0xFFFFFFFFL)); return new o0.m_2(x, y); }
        case 20: { o0.m_2 it = (o0.m_2) input; return new q2.b_2(((long) Float.floatToRawIntBits(it.a) << 32) | (Float.floatToRawIntBits(it.b) & 0xFFFFFFFFL)); }
        // The arithmetic shift followed by the int cast gives the signed high half. The plain cast
        // gives the signed low half, so low bits 0xFFFFFFFF come back as -1.
        case 21: { final var it = (h4.j_2) input; final int x = (int) (it.a >> 32), y = (int) (it.a & 0xFFFFFFFFL); return new o0.m_2(x, y); }
        // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2. The low half is masked so
        // that a negative rounded second value does not overwrite the high 32 bits.
        case 22: { o0.m_2 it = (o0.m_2) input; return new h4.j_2((long) Math.round(it.a) << 32 | (Math.round(it.b) & 0xFFFFFFFFL)); }
        case 23: { final var it = (h4.l_2) input; final int x = (int) (it.a >> 32), y = (int) (it.a & 0xFFFFFFFFL); return new o0.m_2(x, y); }
        // Each rounded value below zero is clamped to 0 before packing. For example, (-3.4f, 5.6f)
        // gives 0 in the high half and 6 in the low half.
        case 24: { final var it = (o0.m_2) input; final int roundedX = Math.round(it.a); final int roundedY = Math.round(it.b); return new h4.l_2(((long) (roundedX < 0 ? 0 : roundedX) << 32) | ((roundedY < 0 ? 0 : roundedY) & 0xFFFFFFFFL)); }
        // The four fields are copied in order, and case 26 copies them back in the same order.
        case 25: { final var it = (q2.c_2) input; return new o0.o_2(it.a_3, it.b, it.c, it.d); }
        case 26: { final var it = (o0.o_2) input; return new q2.c_2(it.a, it.b, it.c, it.d); }
        case 27: { final var it = (o0.l_2) input; return it.a; }
        // A packed pair of canonical NaNs maps to the shared sentinel vector.
        case 28: { final var it = (q2.b_2) input; return (it.a_3 & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L ? new o0.m_2(Float.intBitsToFloat((int) (it.a_3 >> 32)), Float.intBitsToFloat((int) (it.a_3 & 0xFFFFFFFFL))) : o1.a1_2.a; }
        // Packs exactly as case 20 does, and also serves every kind number without its own case.
        default: { final var it = (o0.m_2) input; return new q2.b_2(((long) Float.floatToRawIntBits(it.a) << 32) | (Float.floatToRawIntBits(it.b) & 0xFFFFFFFFL)); }
      }
    } catch (Throwable thrown) {
      // Any throwable from the branches, including a ClassCastException when input has the wrong
      // type, is rethrown as the same object.
      throw sneakyThrow(thrown);
    }
  }
}
