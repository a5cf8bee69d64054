/*
 * Two merged flow operators under one obfuscated name: m_2(1, flow, predicate) is dropWhile;
 * m_2(flow, action) (the reader's failure handler) is taken as catch, the nearest real operator
 * for a (collector, cause) action. Each hands on to the real one. In Kotlin, as Java can't call
 * catch by name.
 */
package u7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.dropWhile

@Suppress("UNCHECKED_CAST")
class m_2 private constructor(private val flow: Flow<Any?>) : f_2 {
    constructor(kind: Int, flow: Flow<*>, predicate: Any?) :
        this((flow as Flow<Any?>).dropWhile(predicate as suspend (Any?) -> Boolean))

    constructor(flow: Flow<*>, action: Any?) :
        this((flow as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit))

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
