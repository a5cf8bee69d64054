// Stand-in (renderer) for Compose foundation's shapes: a rounded shape is its corner radius in dp.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): c1.d_2 = c1.e_2.a(size.value)

val CircleShape: c1.d_2 = c1.e_2.a
