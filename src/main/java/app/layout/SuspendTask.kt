package app.layout

import ai.fenrazo.screens.SignInActivity
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import app.account.SuspendWorker
import app.oauth.AuthConfig
import app.oauth.AuthRequest
import app.ui.AuthStep
import app.ui.NextStep
import app.ui.RefusedState
import app.ui.SignInState
import app.ui.StoredState
import app.ui.UsageState
import app.ui.WebUrl
import app.ui.errorMessageRes
import auth.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.AuthManager as SignInPort
import auth.AuthManager as AuthServices

/**
 * Suspend blocks the sign-in screen launches, chosen by kind: 1 finishes a browser sign-in from the
 * redirect in [data], 2 sends the form's current page as one sign-in step and shows where it led.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val activity: SignInActivity,
    private val data: Uri?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(activity: SignInActivity, data: Uri?, completion: Any?, kind: Int) : this(kind, activity, data)

    constructor(activity: SignInActivity, completion: Any?, kind: Int) : this(kind, activity, null)

    private val body: suspend CoroutineScope.() -> Unit = {
        when (kind) {
            1 -> finishRedirect(data!!)
            else -> runStep()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)

    private fun state(): SignInState = activity.state.value as SignInState

    /**
     * The redirect carries the code and the state sent with the pushed request: the state must match
     * the pending one kept in "fenrazo.signin", whose verifier redeems the code. A stored session goes
     * on to the signed-in screens; anything else returns to the cover with the failure shown.
     */
    private suspend fun finishRedirect(data: Uri) {
        val port = SignInActivity.requirePort()
        val pending = port.secondary as SharedPreferences
        val stored = try {
            withContext(Dispatchers.IO) {
                val code = data.getQueryParameter("code")
                val verifier = pending.getString("verifier", null)
                if (code == null || verifier == null || data.getQueryParameter("state") != pending.getString("state", null)) {
                    throw IllegalStateException("the redirect does not answer the pending sign-in")
                }
                // The pending state is used once, whatever the outcome.
                pending.edit().clear().commit()
                val services = port.primary as AuthServices
                val client = services.clientApi as AuthRequest
                val tokens = client.exchangeCode(code, verifier, (client.client as AuthConfig).redirectUri as String)
                (services.loginFlow as SessionManager).replaceSession(tokens)
            }
            true
        } catch (error: Exception) {
            SignInActivity.logRefusal(activity, "redirect", error)
            false
        }
        activity.pendingEmail = null
        if (stored) {
            SignInPort.routeFromLaunch(activity)
            activity.finish()
        } else {
            activity.state.value = state().copy(page = AuthStep.COVER, busy = false, inBrowser = false, failed = true)
        }
    }

    /** One step of the in-app sign-in, sent off the main thread; its outcome picks the next page. */
    private suspend fun runStep() {
        val sent = state()
        val outcome = try {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, SuspendWorker(sent, activity.startResult, activity, null, 2)
                as suspend CoroutineScope.() -> Any?) as UsageState
        } catch (error: Exception) {
            SignInActivity.logRefusal(activity, "step", error)
            RefusedState("unavailable", null, false)
        }
        val now = state()
        when (outcome) {
            is StoredState -> {
                SignInPort.routeFromLaunch(activity)
                activity.finish()
            }
            is WebUrl -> {
                activity.pendingEmail = outcome.url
                activity.state.value = now.copy(page = AuthStep.COVER, busy = false, inBrowser = true, failed = false)
                activity.openUrl(outcome.url)
            }
            is RefusedState -> if (outcome.ended) {
                // The issuer ended this sign-in: it starts again from the cover.
                activity.startResult = null
                activity.state.value = now.copy(page = AuthStep.COVER, busy = false, error = null, failed = true)
            } else {
                activity.state.value = now.copy(busy = false, error = errorMessageRes(outcome.code, outcome.reason, now.page))
            }
            is NextStep -> {
                // AuthFlow builds it as (next step, masked e-mail, methods open).
                val step = outcome.maskedEmail
                val methods = outcome.next
                val page = when (step) {
                    "code", "signup_code" -> AuthStep.CODE
                    "password" -> AuthStep.PASSWORD
                    "mfa_totp" -> AuthStep.MFA
                    else -> null
                }
                activity.state.value = if (page == null) {
                    now.copy(busy = false, error = errorMessageRes("unknown_step", step, now.page))
                } else {
                    now.copy(
                        page = page, busy = false, error = null, code = "", password = "",
                        confirmedEmail = outcome.failed ?: now.confirmedEmail,
                        hasPassword = methods.contains("password"),
                    )
                }
            }
            else -> Log.w("AppSignIn", "a step ended with $outcome")
        }
    }
}
