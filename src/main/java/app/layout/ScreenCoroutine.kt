package app.layout

import ai.fenrazo.screens.SignInActivity
import app.ui.ProviderButton
import app.ui.SignInOptions
import app.ui.SignInProvidersLoader
import app.ui.SignInState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks a screen runs while it is shown, chosen by kind: 2 loads the sign-in options (the
 * providers, the terms and privacy links) onto the sign-in cover.
 */
class ScreenCoroutine(
    private val activity: SignInActivity,
    completion: Any?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = { loadOptions() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)

    /** Without options (no network, a refusal) the cover keeps its sign-in and sign-up buttons alone. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadOptions() {
        val options = try {
            withContext(Dispatchers.IO, SignInProvidersLoader(activity, null, 0)
                as suspend CoroutineScope.() -> Any?) as SignInOptions
        } catch (error: Exception) {
            SignInActivity.logRefusal(activity, "options", error)
            return
        }
        val now = activity.state.value as SignInState
        activity.state.value = now.copy(
            providers = options.providers as List<ProviderButton>,
            termsUrl = options.termsUrl,
            privacyUrl = options.privacyUrl,
        )
    }
}
