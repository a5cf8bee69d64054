package f

import ai.fenrazo.screens.SignInActivity
import app.ui.SignInStepJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The browser sign-in the screen launches: [SignInStepJob.signIn] with the provider hint and the sign-up flag. */
class a4_2(
    private val activity: SignInActivity,
    private val providerHint: String?,
    private val create: Boolean,
    completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = { SignInStepJob.signIn(activity, providerHint, create) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
