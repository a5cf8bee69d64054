@file:JvmName("ChatStateUtils")

package app.chat.util

import androidx.compose.ui.unit.sp
import app.auth.AuthManager

/** The upload port the app installs at start: the storage origin presigned uploads may go to, and its client. */
@Volatile
@JvmField
var sharedModel: AuthManager? = null

/** [n] sp as a packed text unit. */
fun packIntAsFloat(n: Int): Long = n.sp.packedValue
