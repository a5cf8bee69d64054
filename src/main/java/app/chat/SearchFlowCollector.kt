/*
 * A flow collector whose emit behavior depends on kind. Kind 0 loads entries for each query string
 * into a state holder. Kind 1 drops values while a suspending predicate holds and forwards
 * everything after that. Kind 2 hands each value to a call together with the emit context.
 * context, upstream and resultState are read as different types per kind, so the constructor
 * arguments must match the chosen kind.
 */
package app.chat

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SearchFlowCollector(
    val kind: Int,
    val context: Any?,
    val upstream: Any?,
    val resultState: Any?,
) : FlowCollector<Any?> {

    constructor(collector: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(2, emitContext, w7.a_2.m(emitContext), p6.f_2(collector, null, 2))

    suspend fun fetchEntries(s: String): Any {
        val state = resultState as t1.v0_2
        val a1 = r7.j0_2.a
        val w1 = d1.w1_2(context as EntryRepository, upstream as String, s, null, 6)
        // The repository call runs on a1 through withContext, and the returned list is stored in
        // the state.
        val list = withContext(a1, w1 as suspend CoroutineScope.() -> Any?) as List<*>
        val defaults = EntryDefaults.value
        state.value = list
        return Unit
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fetchEntries(value as String)

            1 -> {
                // Values are dropped while the predicate holds, then everything is passed on
                if ((context as Ref.BooleanRef).element) {
                    (upstream as FlowCollector<Any?>).emit(value)
                    return
                }
                if ((resultState as suspend (Any?) -> Boolean)(value)) return
                // After the predicate first fails, the flag stays set, so later values bypass the
                // predicate.
                context.element = true
                (upstream as FlowCollector<Any?>).emit(value)
            }

            else -> {
                val g = resultState as p6.f_2
                v7.c_2.b(context as CoroutineContext, value, upstream, g)
            }
        }
    }
}
