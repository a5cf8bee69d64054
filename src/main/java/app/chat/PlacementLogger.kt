/*
 * A coroutine body that remembers the previous key in keyState and then stores the new key there,
 * so the next run compares against this one. When a previous key and page state exist and debug
 * logging for SampleThread is on, it finds that key's row and suspends on a call built from the
 * list state and page state. After that call it logs the row with the first-visible positions.
 * savedIndex carries the row across the suspension into label 1.
 */
package app.chat

import android.util.Log

class PlacementLogger(
    val key: String?,
    val pageState: s6.g_2<*, *>?,
    val entries: List<*>,
    val lazyListState: y0.r_2,
    val keyState: t1.v0_2,
    completion: x6.c_2?,
) : z6.i_2(2, completion), g7.e_2 {

    var savedIndex = 0
    var label = 0

    /**
     * A fresh instance is built through m and started with Unit as its result.
     */
    override fun e(scope: Any?, completion: Any?): Any? =
        (m(scope, completion as x6.c_2) as PlacementLogger).p(s6.o_2.a)

    override fun m(value: Any?, completion: x6.c_2?): x6.c_2 =
        PlacementLogger(key, pageState, entries, lazyListState, keyState, completion)

    override fun p(result: Any?): Any? {
        val done = s6.o_2.a
        val i1: Int
        when (label) {
            0 -> {
                a.a_2.N(result)
                val value = keyState.value as String?
                keyState.value = key
                if (value == null || pageState == null || !Log.isLoggable("SampleThread", 3)) return done
                // This gives -1 when the previous key is no longer among the entries.
                val index = entries.indexOfFirst { (it as FeedItem).key == value }
                val c = t1.p_2.z(f.r0_2(lazyListState, 3))
                val e2 = d1.e2_2(pageState, null, 14)
                savedIndex = index
                // label is set before the call so that resuming after a suspension enters branch
                // 1.
                label = 1
                val outcome = u7.c0_2.j(c, e2, this)
                if (outcome === y6.a_2.COROUTINE_SUSPENDED) {
                    return outcome
                }
                i1 = index
            }
            1 -> {
                i1 = savedIndex
                a.a_2.N(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val d = pageState!!.d
        val o2 = j7.a_2.m(lazyListState)
        Log.d("SampleThread", "an older page placed: $i1 rows in front, first visible $d then $o2")
        return done
    }
}
