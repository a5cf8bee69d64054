package app.ui

import ai.fenrazo.screens.SignInActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One sign-in provider offered by the issuer: its slug (sent as the provider hint) and its name. */
data class ProviderButton(@JvmField val id: String, @JvmField val name: String)

/**
 * The sign-in screen's state: the cover (providers, terms and privacy links, the browser flow) or one
 * page of the in-app form, with what the user typed, whether a request runs, the error to show, and
 * a notice on the cover.
 */
data class SignInState(
    @JvmField val providers: List<ProviderButton>,
    @JvmField val termsUrl: String?,
    @JvmField val privacyUrl: String?,
    @JvmField val page: AuthStep,
    @JvmField val creating: Boolean,
    @JvmField val email: String,
    @JvmField val confirmedEmail: String?,
    @JvmField val code: String,
    @JvmField val password: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val busy: Boolean,
    @JvmField val hasPassword: Boolean,
    @JvmField val error: Int?,
    @JvmField val failed: Boolean,
    @JvmField val inBrowser: Boolean,
    @JvmField val notice: Int?,
) {
    companion object {
        /** The Java callers' copy: a set bit of [mask] (1 for providers up to 65536 for notice) keeps that field. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: SignInState, providers: List<*>?, termsUrl: String?, privacyUrl: String?, page: AuthStep?,
            creating: Boolean, email: String?, confirmedEmail: String?, code: String?, password: String?,
            firstName: String?, lastName: String?, busy: Boolean, hasPassword: Boolean, error: Int?,
            failed: Boolean, inBrowser: Boolean, notice: Int?, mask: Int,
        ): SignInState = SignInState(
            if (mask and 1 != 0) s.providers else providers as List<ProviderButton>,
            if (mask and 2 != 0) s.termsUrl else termsUrl,
            if (mask and 4 != 0) s.privacyUrl else privacyUrl,
            if (mask and 8 != 0) s.page else page!!,
            if (mask and 16 != 0) s.creating else creating,
            if (mask and 32 != 0) s.email else email!!,
            if (mask and 64 != 0) s.confirmedEmail else confirmedEmail,
            if (mask and 128 != 0) s.code else code!!,
            if (mask and 256 != 0) s.password else password!!,
            if (mask and 512 != 0) s.firstName else firstName!!,
            if (mask and 1024 != 0) s.lastName else lastName!!,
            if (mask and 2048 != 0) s.busy else busy,
            if (mask and 4096 != 0) s.hasPassword else hasPassword,
            if (mask and 8192 != 0) s.error else error,
            if (mask and 16384 != 0) s.failed else failed,
            if (mask and 32768 != 0) s.inBrowser else inBrowser,
            if (mask and 65536 != 0) s.notice else notice,
        )
    }
}

/**
 * What the user does on the sign-in screen. The events that carry a value are the app's classes
 * ([ContinueAction] for a provider, [StartAction] for sign-in or sign-up, [CodeValue], [PasswordValue],
 * [Email], [FirstName], [LastName2]); the others are the objects below. [SignInActivity.on] handles them.
 */
interface SignInEvent {
    object Reopen : SignInEvent
    object Cancel : SignInEvent
    object Continue : SignInEvent
    object Back : SignInEvent
    object UsePassword : SignInEvent
    object SendCode : SignInEvent
    object ChangeEmail : SignInEvent

    companion object {
        fun Provider(provider: ProviderButton): SignInEvent = ContinueAction(provider.id)
        val SignIn: SignInEvent get() = StartAction(false)
        val SignUp: SignInEvent get() = StartAction(true)
        fun Email(value: String): SignInEvent = app.ui.Email(value)
        fun Code(value: String): SignInEvent = CodeValue(value)
        fun Password(value: String): SignInEvent = PasswordValue(value)
        fun FirstName(value: String): SignInEvent = app.ui.FirstName(value)
        fun LastName(value: String): SignInEvent = LastName2(value)
    }
}

/**
 * The sign-in screen's answer to an event ([SignInActivity.on] hands every event here): the browser
 * sign-in for a provider, the in-app flow for sign-in and sign-up, the form's edits, submits and links.
 */
@Suppress("UNCHECKED_CAST")
fun onSignInEvent(activity: SignInActivity, event: SignInEvent) {
    val s = activity.state.value as SignInState
    val scope = activity.lifecycleScope
    when (event) {
        is ContinueAction -> scope.launch { SignInStepJob.signIn(activity, event.providerHint, false) }
        is StartAction -> {
            activity.state.value = s.copy(creating = event.create, failed = false, error = null)
            scope.launch(block = SuspendStepCoroutine(activity, event, s, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        SignInEvent.Reopen -> activity.pendingEmail?.let { activity.openUrl(it) }
        SignInEvent.Cancel -> {
            activity.pendingEmail = null
            activity.state.value = s.copy(inBrowser = false)
        }
        SignInEvent.Continue -> if (isFormValid(s)) {
            // Sign-up asks for the names before anything is sent.
            if (s.page == AuthStep.EMAIL && s.creating) {
                activity.state.value = s.copy(page = AuthStep.NAMES, error = null)
            } else {
                activity.updateState(s.copy(busy = true, error = null))
            }
        }
        SignInEvent.Back -> activity.state.value = if (s.page == AuthStep.NAMES) {
            s.copy(page = AuthStep.EMAIL, error = null)
        } else {
            activity.startResult = null
            s.copy(page = AuthStep.COVER, busy = false, error = null, code = "", password = "")
        }
        SignInEvent.UsePassword -> activity.state.value = s.copy(page = AuthStep.PASSWORD, password = "", error = null)
        SignInEvent.SendCode -> activity.state.value = s.copy(page = AuthStep.CODE, code = "", error = null)
        SignInEvent.ChangeEmail ->
            activity.state.value = s.copy(page = AuthStep.EMAIL, code = "", confirmedEmail = null, error = null)
        is Email -> activity.state.value = s.copy(email = event.value, error = null)
        is FirstName -> activity.state.value = s.copy(firstName = event.value, error = null)
        is LastName2 -> activity.state.value = s.copy(lastName = event.value, error = null)
        is CodeValue -> activity.state.value = s.copy(code = event.value, error = null)
        is PasswordValue -> activity.state.value = s.copy(password = event.value, error = null)
        else -> {}
    }
}
