/*
 * Suspends once on the selected fetch from the source, then completes with Unit and discards the
 * fetch result. Several indices share a fetch: 1 and 3 use the second, 2 and 5 the third, and 4
 * and 6 the fourth.
 */
package app.flow

/**
 * Coroutine body that runs one of the [PrefetchSource] operations, chosen by [index].
 */
class PrefetchLambda(
    val source: PrefetchSource,
    completion: x6.c_2?,
    val index: Int,
) : z6.i_2(2, completion), g7.e_2 {

    var label = 0

    override fun e(scope: Any?, completion: Any?): Any? =
        (m(scope, completion as x6.c_2) as PrefetchLambda).p(s6.o_2.a)

    override fun m(value: Any?, completion: x6.c_2?): x6.c_2 =
        PrefetchLambda(source, completion, if (index in 0..6) index else 7)

    override fun p(result: Any?): Any? {
        when (label) {
            0 -> {
                a.a_2.N(result)
                // label becomes 1 before the call, so a resumption after suspension only checks
                // the result and finishes.
                label = 1
                val outcome = when (index) {
                    0 -> source.fetchFirst(this)
                    1 -> source.fetchSecond(this)
                    2 -> source.fetchThird(this)
                    3 -> source.fetchSecond(this)
                    4 -> source.fetchFourth(this)
                    5 -> source.fetchThird(this)
                    6 -> source.fetchFourth(this)
                    else -> source.fetchFirst(this)
                }
                if (outcome === y6.a_2.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            1 -> a.a_2.N(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return s6.o_2.a
    }
}
