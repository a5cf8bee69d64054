/*
 * Adapts one callback g to four actions on the owner's text state, chosen by kind. Kinds 0 and 2
 * set new text through h_2.O0, kind 1 appends the current value to a given list, and the remaining
 * kind inserts text. Insertion runs an edit batch through the AuthManager in the state's d slot
 * when an input session exists; otherwise it splices the text into the owner's current value.
 */
package app.auth

import a4.e0
import a4.l0_2

import d1.a3_2
import d1.h_2
import d1.n0_2
import d1.q1_2

import g7.c_2

import s3.y_2

import t1.e1_2

import v3.d0_2

/*
 * Runs one of the owner's text field callbacks, chosen by [kind].
 */
class CommandHandler : c_2 {
    @JvmField
    val kind: Int

    @JvmField
    val owner: h_2

    constructor(owner: h_2, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    /**
     * options is not stored; this constructor selects kind 3.
     */
    constructor(owner: h_2, options: y_2) {
        this.kind = 3
        this.owner = owner
    }

    override fun g(o: Any?): Any? {
        val owner = this.owner
        when (this.kind) {
            0 -> {
                // Both state flags t and s are set true before the text is applied.
                val action = o as l2.q_2
                val target: e1_2 = owner.v.t
                val result = java.lang.Boolean.TRUE
                target.setValue(result)
                owner.v.s.setValue(result)
                val state: q1_2 = owner.v
                val sequence: CharSequence = (action as l2.g_2).b()
                h_2.O0(state, sequence as String, owner.w)
                return result
            }

            1 -> {
                val list = o as MutableList<Any?>
                var added = false
                // The list changes only when d() is not null, and the return value says whether it
                // changed.
                if (owner.v.d() != null) {
                    val current: a3_2 = owner.v.d()!!
                    list.add(current.a)
                    added = true
                }
                return added
            }

            2 -> {
                val text = o as v3.g_2
                h_2.O0(owner.v, text.e, owner.w)
                return java.lang.Boolean.TRUE
            }

            else -> {
                val text = o as v3.g_2
                var handled = false
                // When owner.w is false, nothing happens and false is returned.
                if (owner.w) {
                    val session: l0_2? = owner.v.e
                    if (session != null) {
                        // The batch runs k() and then a_2 built from the text and 1. The resulting
                        // value goes to the session first, then to the callback.
                        val commands = t4.l_2.q(*arrayOf<a4.h_2>(a4.k(), a4.a_2(text, 1)))
                        val state: q1_2 = owner.v
                        val processor: AuthManager = state.d as AuthManager
                        val callback: n0_2 = state.v
                        val newValue: e0 = processor.applyCommands(commands)
                        session.a(null, newValue)
                        callback.g(newValue)
                    } else {
                        // No active input session: replace the selection directly
                        val current: e0 = owner.u
                        val currentText: String = current.a.e
                        val selection = current.b
                        val replaced = p7.i_2.z0(
                            currentText,
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            text
                        ).toString()
                        // The selection keeps start in the high 32 bits. For start 4 and inserted
                        // text of length 3, the cursor lands at 7 and the new selection is the
                        // empty range 7..7.
                        val start = (owner.u.b shr 32).toInt()
                        val cursor = text.e.length + start
                        val range = d0_2.b(cursor, cursor)
                        owner.v.v.g(e0(replaced, range, 4))
                    }
                    handled = true
                }
                return handled
            }
        }
    }
}
