/*
 * A single callable that dispatches on kind, with each branch casting the captured state and the
 * argument to the types that branch expects. Branches cover looking up a string resource for a
 * tool verb, drawing with a scheme's border color, copying a renamed title into a thread state,
 * shutting down a recomposer effect job, collecting watched objects, self-reference-safe toString
 * for collections and maps, and drag-to-scroll delta handling. Several other branches only forward
 * state into another call. The kind and state pair set at construction must match, or the first
 * invoke fails with a ClassCastException.
 */
package app.chat

import android.content.res.Resources
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import prefetch.EffectOwner

class DispatchLambda(
    val kind: Int,
    val state: Any?,
) : (Any?) -> Any? {

    /**
     * This constructor always uses kind 20, so invoke goes to the final branch; b is accepted but
     * not stored.
     */
    constructor(source: z7.c_2, b: z7.b_2) : this(20, source)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val resources = state as Resources?
                val key = arg as String
                // An unknown key gives null instead of throwing, and resources is only
                // dereferenced once a label id has been found.
                val id: Int? = (ToolVerbStrings.labels as Map<*, *>)[key] as Int?
                return if (id != null) resources!!.getString(id) else null
            }

            1 -> {
                val scheme = state as app.icons.ColorScheme
                val drawScope = arg as t2.d_2
                val g = scheme.border
                val z1 = drawScope.z(3f)
                // The low 32 bits of d() are read back as a float and used as the height, paired
                // below with z(3f) as the width.
                val height = java.lang.Float.intBitsToFloat((drawScope.d() and 0xffffffffL).toInt())
                // Size packed as width in the high and height in the low 32 bits
                t2.d_2.E(drawScope, g, 0L, (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(z1).toLong() shl 32), 0f, 122)
                return Unit
            }

            2 -> {
                val item = state as RenameAction
                val it = arg as ThreadState
                // Only the title changes; copy keeps every other ThreadState field.
                return it.copy(title = item.title)
            }

            3 -> {
                val e = state as EffectOwner
                return d1.v0_2(10, e)
            }

            4 -> {
                val e = state as d1.v1_2
                e.a()
                return Unit
            }

            5 -> {
                val e = state as s0.f3_2
                val b = arg as q2.b_2
                val c1 = e.c(e.k_2, b.a_3, e.j)
                return q2.b_2(c1)
            }

            6 -> {
                val e = state as t1.o_2
                e.y(arg)
                return Unit
            }

            7 -> {
                val e = state as t1.r1_2
                val e2 = arg as Throwable?
                val e4 = CancellationException("Recomposer effect job completed")
                // The job's failure, which may be null, becomes the cause so it stays in the
                // exception chain.
                e4.initCause(e2)
                // Under the lock on e.c, a running job in d is cancelled and gets a completion
                // hook, and state moves to ShuttingDown. With no job, the cancellation is stored
                // in e.e and state goes straight to ShutDown.
                synchronized (e.c) {
                    val d2 = e.d
                    if (d2 != null) {
                        e.u.i(null, t1.o1_2.ShuttingDown)
                        d2.c(e4)
                        e.r = null
                        d2.D(s0.u2_2(6, e, e2))
                    } else {
                        e.e = e4
                        e.u.i(null, t1.o1_2.ShutDown)
                    }
                }
                return Unit
            }

            8 -> {
                val e = state as t1.z1_2
                val f = e.f!!
                if (e.f != f) {
                    t1.j1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val e2 = e.e
                val c1 = e.c
                // Storage grows in stages: the first object sits alone in c, a second moves both
                // into a new set in e and clears c, and later ones go into that set. c and e are
                // kept from both being set.
                if (e2 == null) {
                    if (c1 == null) {
                        e.c = arg
                    } else {
                        val emptySet = l0.u0_2.a
                        val n0 = l0.n0_2()
                        n0.a(c1)
                        n0.a(arg)
                        e.e = n0
                        e.c = null
                    }
                } else {
                    if (c1 != null)
                        t1.j1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    e2.a(arg)
                }
                return Unit
            }

            // Printing a collection that contains itself as a marker avoids endless recursion.
            9 -> return if (arg === state) "(this Collection)" else arg.toString()

            10 -> {
                val e = state
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // The same self-reference guard applies to both the key and the value of each map
                // entry.
                val keyString = if (key === e) "(this Map)" else key.toString()
                val value = entry.value
                return "$keyString=${if (value === e) "(this Map)" else value.toString()}"
            }

            11 -> {
                val e = state as w.e_2
                val c = arg as o5.c_2
                e.a.f(true)
                e.b.f(true)
                return w.c_2(c, e)
            }

            12 -> {
                val e = state as u1.b_2
                val d2 = e.d
                val f = e.f
                // Only the first f slots of d are visited; slots past f are ignored.
                for (i in 0 until f) {
                    (d2[i] as i3.q0_2).b()
                }
                return Unit
            }

            13 -> {
                val e = state
                // Returns the captured state whatever the argument.
                return e
            }

            14 -> {
                val e = state as y0.r_2
                // The delta is negated here and again on return, so the caller gets the consumed
                // amount in its own sign.
                var f = -(arg as Float)
                var value: y0.k? = null
                // A drag in a direction that can no longer move (checked with d() for negative and
                // a() for positive) consumes nothing.
                if ((f < 0f && !e.d()) || (f > 0f && !e.a())) {
                    f = 0f
                } else {
                    if (!(Math.abs(e.h) <= 0.5f))
                        v0.a_2.c("entered drag with non-zero pending scroll")
                    e.d = true
                    // Fractions build up in e.h, and a whole-step move is tried only past half a
                    // unit. For example, 0.3 then 0.4 gives 0.7, which rounds to a step of 1.
                    e.h += f
                    if (Math.abs(e.h) > 0.5f) {
                        val h = e.h
                        val round = Math.round(h)
                        // The move is used only if f.value accepts the rounded step and, when c
                        // exists, c also accepts it; otherwise value stays null and the fallback
                        // path runs.
                        val k4 = (e.f.value as y0.k).f(round, !e.b)
                        if (k4 != null) {
                            val c1 = e.c
                            if (c1 != null) {
                                val k5 = c1.f(round, true)
                                if (k5 != null) {
                                    e.c = k5
                                    value = k4
                                }
                            } else {
                                value = k4
                            }
                        }
                        if (value != null) {
                            e.g(value, e.b, true)
                            e.w.value = Unit
                            // The amount passed is h minus what remains in e.h after the move is
                            // applied.
                            e.i(h - e.h, value)
                        } else {
                            val l = e.l
                            l?.k()
                            e.i(h - e.h, e.h())
                        }
                    }
                    // Hand back whatever part of the delta could not be applied
                    if (!(Math.abs(e.h) <= 0.5f)) {
                        // For example, a delta of 2.0 that leaves 0.8 in e.h reports 1.2, which is
                        // returned as -1.2 after the final negation.
                        f -= e.h
                        e.h = 0f
                    }
                }
                return -f
            }

            15 -> {
                val e = state as z0.t_2
                return d1.v0_2(12, e)
            }

            16 -> {
                val e = state as z0.a0_2
                return d1.v0_2(14, e)
            }

            17 -> {
                // A null state accepts every argument and returns true.
                val e = state as h2.f_2?
                return if (e != null) e.c(arg) else true
            }

            18 -> {
                val e = state as Ref.ObjectRef<Any?>
                val d2 = arg as k3.d2_2
                // Each visited node's r is appended to the list held in the ref, which is created
                // on first use. Traversal then skips that node's subtree, so nodes nested under it
                // are not collected.
                val r1 = (d2 as z0.y0_2).r
                var e2 = e.element as MutableList<z0.f0_2>?
                if (e2 != null) {
                    e2.add(r1)
                } else {
                    e2 = mutableListOf(r1)
                }
                e.element = e2
                return k3.c2_2.SkipSubtreeAndContinueTraversal
            }

            19 -> {
                val e = state as z3.e_2
                val s = arg as z3.s_2
                val b1 = s.b
                val c1 = s.c
                val d2 = s.d
                val e2 = s.e
                // A copy of s with its first field set to null goes to e.a, and only the d of the
                // result is returned.
                return e.a(z3.s_2(null, b1, c1, d2, e2)).d
            }

            else -> {
                // Reached by kind 20 from the secondary constructor and by any kind not matched
                // above.
                val e = state as z7.c_2
                e.f(null)
                return Unit
            }
        }
    }
}
