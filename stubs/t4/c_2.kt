/*
 * kotlinx.coroutines.flow.SafeFlow (what flow { } builds) under its obfuscated name: c_2(block) is
 * the real flow(block). The merged second form, c_2(kind, source), hands the source flow on as it
 * is (the nearest real behaviour found for its one use, over a snapshot flow). In Kotlin, for the
 * flow builder's suspend receiver type.
 */
package t4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class c_2 private constructor(private val source: Flow<Any?>) : u7.f_2 {
    constructor(block: Any?) : this(flow(block as suspend FlowCollector<Any?>.() -> Unit))

    constructor(kind: Int, source: Any?) : this(source as Flow<Any?>)

    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}
