/*
 * kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) under its obfuscated name: hands every
 * member on to a real one; f is subscriptionCount, i is compareAndSet (updateState). In Kotlin, as
 * Java can't implement the state flow's collect.
 */
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package u7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class l0_2(initialValue: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initialValue), f_2 {
    fun f(): StateFlow<Int> = subscriptionCount

    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
