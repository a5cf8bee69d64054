// Stand-in (renderer) for Compose UI's resource readers: strings and arrays from the provided Resources, and a
// painter that carries a drawable id.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalResources

@Composable
fun stringResource(id: Int): String = LocalResources.current.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalResources.current.getString(id, *formatArgs)

@Composable
fun stringArrayResource(id: Int): Array<String> = LocalResources.current.getStringArray(id)

@Composable
fun painterResource(id: Int): Painter = Painter(id)
