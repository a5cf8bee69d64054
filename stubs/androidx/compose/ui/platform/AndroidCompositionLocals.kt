// Stand-in (renderer) for Compose UI's Android composition locals: the host provides the context, its
// configuration and resources, the density, a URI handler and haptic feedback before the content.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.node.ViewNodes
import androidx.compose.ui.unit.Density

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }
val LocalResources: ProvidableCompositionLocal<Resources> = staticCompositionLocalOf { error("CompositionLocal LocalResources not present") }
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { error("CompositionLocal LocalDensity not present") }
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf { error("CompositionLocal LocalUriHandler not present") }
val LocalHapticFeedback: ProvidableCompositionLocal<HapticFeedback> = staticCompositionLocalOf { error("CompositionLocal LocalHapticFeedback not present") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }

interface UriHandler {
    fun openUri(uri: String)
}

/** Opens a URI with an ACTION_VIEW intent. */
class AndroidUriHandler(private val context: Context) : l3.r0_2 {
    override fun openUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** The locals an Android host provides, read from [view]; also makes [view]'s context the one views are made with. */
@Composable
fun ProvideAndroidCompositionLocals(view: View, content: @Composable () -> Unit) {
    val context = view.context
    ViewNodes.context = context
    CompositionLocalProvider(
        LocalContext provides context,
        LocalView provides view,
        LocalConfiguration provides context.resources.configuration,
        LocalResources provides context.resources,
        LocalDensity provides Density(context),
        LocalUriHandler provides AndroidUriHandler(context),
        LocalHapticFeedback provides z2.c_2(view),
        content = content,
    )
}
