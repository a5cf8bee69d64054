@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.LifecycleOwner

/*
 * activity-compose's BackHandler, a stand-in (activity-compose is an Android Compose artifact, not usable
 * here): while enabled, the system back goes to onBack through the activity's OnBackPressedDispatcher. The
 * owner is w.g_2.a when provided, else the activity the host shows the content in.
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val activity = compose.ComposeHost.LOCAL_ACTIVITY.current
    val owner = (w.g_2.a.current as? OnBackPressedDispatcherOwner) ?: findOwner(activity)
        ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val lifecycleOwner = activity as LifecycleOwner
    DisposableEffect(lifecycleOwner, owner) {
        owner.onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

private fun findOwner(context: Context?): OnBackPressedDispatcherOwner? {
    var current = context
    while (current is ContextWrapper) {
        if (current is OnBackPressedDispatcherOwner) return current
        current = current.baseContext
    }
    return null
}
