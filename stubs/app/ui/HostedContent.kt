/*
 * Stand-in (renderer): the body of foundation's default text context-menu dropdown provider under an invented name
 * (app.support.AppUtils.HostProvider provides the host around it): the content inside a box with the source
 * modifier, then the host's menu anchored on what holder keeps (the renderer's text views bring the platform's own
 * menu, so the host shows nothing).
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

@Composable
fun HostedContent(source: k2.q_2, holder: MutableState<Any?>, content: e2.g_2, host: k1.c_2) {
    Box(source) {
        content.e(t1.e0.wrap(currentComposer), 0)
        host.b(g7.a_2 { holder.value }, t1.e0.wrap(currentComposer), 0)
    }
}
