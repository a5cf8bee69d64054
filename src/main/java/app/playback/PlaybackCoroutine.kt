/*
 * Packs three suspend bodies into one class, picked by kind when run executes. The first
 * constructor fixes kind 0; the second takes kind from its caller and leaves subject null, which
 * only branch 0 reads. Stored values are cast inside run, so mismatched arguments fail there, not
 * at construction.
 */
package app.playback

import kotlinx.coroutines.Job

import d1.i0_2

import h7.q_2

import app.playback.f_2
import app.playback.h_2

import s0.d3_2
import s0.f3_2

/** Suspend block shared by three call sites; [kind] selects which one runs. */
class PlaybackCoroutine private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val position: Long,
    private val first: Any?,
    private val second: Any?,
) {
    constructor(handle: h_2, position: Long, runner: k1.e_2, target: f_2) :
        this(0, handle, position, runner, target)

    constructor(first: Any?, position: Long, second: Any?, kind: Int) :
        this(kind, null, position, first, second)

    suspend fun run(receiver: Any?) {
        when (kind) {
            0 -> {
                (subject as h_2).t?.invoke(q2.b_2(position))
                (first as k1.e_2).a(second as f_2)
            }
            1 -> {
                // Both events wait until this job completes, since join suspends first.
                val source = second as u0.i_2
                (first as Job).join()
                // Emit a press immediately followed by its release
                val press = u0.k(position)
                source.a(press)
                source.a(u0.l_2(press))
            }
            else -> {
                val logic = first as f3_2
                // Only this branch reads receiver, so other kinds ignore it.
                val scope = receiver as d3_2
                val target = logic.g(position)
                val step = i0_2(second as q_2, logic, scope, 14)
                o0.d_2.d(0.0F, target, 0.0F, o0.d_2.q(0.0F, 0.0F, null, 7), step)
            }
        }
    }
}
