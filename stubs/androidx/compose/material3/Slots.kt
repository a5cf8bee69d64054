// Stand-in (renderer): the Java names pass a slot's content as a composable lambda of its scope (Button's row,
// a sheet's column); these give the renderer's nodes the plain composable that calls it with that scope.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object Slots {
    @JvmStatic
    fun inScope(scope: Any, content: Function3<Any, Composer, Int, Unit>?): @Composable () -> Unit =
        { content?.invoke(scope, currentComposer, 0) }

    @JvmStatic
    fun plain(content: Function2<Composer, Int, Unit>?): @Composable () -> Unit = { content?.invoke(currentComposer, 0) }
}
