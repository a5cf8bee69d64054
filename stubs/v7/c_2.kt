/*
 * A merged facade of kotlinx.coroutines.flow.internal (ChannelFlowKt and NullSurrogateKt) under its obfuscated name:
 * the field b is the NULL symbol, the function b is withContextUndispatched. In Kotlin, so the app's Kotlin calls b
 * as the suspend function it is.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched

object c_2 {
    @JvmField
    val b: Any = NULL

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Function2<*, *, *>): Any? =
        withContextUndispatched(context, value, countOrElement as Any, block as suspend (Any?) -> Any?)
}
