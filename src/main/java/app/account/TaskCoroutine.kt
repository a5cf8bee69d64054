/*
 * Runs several unrelated suspend bodies through one state-machine class, with `selector` choosing
 * the body and `label` recording where a suspended body resumes. The bodies include a recomposer
 * run, text-cursor and session setup, a permission-checked file operation, moving a directory or a
 * file, writing a file, a 45000-step timer, a run stream connection, a drag loop feeding velocity
 * trackers, and a loop that emits a recomputed value on each channel signal. A caller first calls
 * `m`, which copies the captured fields into a fresh instance for a new completion and stores the
 * receiver in the field that body reads. `e` then starts that copy by calling `p` with a start
 * value. Each later resume re-enters `p` with `label` above 0. Across a suspension, a body keeps
 * its locals by writing them into `owner`, `first`, `spilled` or `second` just before it suspends.
 */
package app.account

import android.util.Base64
import android.view.View
import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicLong
import app.chat.i5_2
import app.chat.m5_2
import app.chat.v5_2
import s0.s3_2
import s0.u3_2
import d1.*

/**
 * Several suspend lambdas sharing one class: [selector] picks the body that runs, the generic
 * fields hold that body's captured values and whatever it keeps across a suspension.
 */
class TaskCoroutine : z6.i_2, g7.e_2 {
    // Resume point of the running body: 0 on first entry. Each body accepts only the labels it
    // sets, and any other value raises IllegalStateException.
    @JvmField var label: Int = 0
    // Fixed at construction and read by e, m and p to pick a body. The six-argument constructor
    // fixes it to 1, the two-argument one to 13, and the other constructors take it as a
    // parameter.
    @JvmField val selector: Int
    // owner, first, spilled and second change meaning per selector. Several bodies overwrite them
    // just before suspending, so a resume can read back values that were locals.
    @JvmField var owner: Any? = null
    @JvmField var first: Any? = null
    @JvmField var spilled: Any? = null
    @JvmField var second: Any? = null
    // The only field declared val, so each body's value here stays as set by the constructor.
    @JvmField val captured: Any?

    constructor(
        requester: a1.d_2?,
        value: a4.e0?,
        state: q1_2?,
        layoutHolder: a3_2?,
        offsetMapping: a4.w_2?,
        completion: x6.c_2?
    ) : super(2, completion as x6.c_2?) {
        // Branch 1 of m rebuilds this shape with the same argument order, so the fields land in
        // the same slots on every copy.
        selector = 1
        owner = requester
        first = value
        spilled = state
        second = layoutHolder
        captured = offsetMapping
    }

    // Body for selector 12. At label 0 it registers the job and an observer and adds the
    // recomposer's info to the shared set, then suspends in `awaitWork`. The cleanup from
    // `unregister.d()` onward runs when the body finishes or fails, not while it is suspended. A
    // throw before the try block, such as the checks inside the first lock, leaves this body
    // without reaching that cleanup.
    private fun runRecomposer(result: Any?): Any? {
        val suspended = y6.a_2.COROUTINE_SUSPENDED
        val job: r7.z0_2
        val unregister: app.shell.CallbackAdapter
        var failure: Throwable? = null
        if (label == 0) {
            a.a_2.N(result)
            // The job built from the receiver scope in `owner` is stored in `recomposer.d`, which
            // is what refuses a second concurrent run and what the cleanup later compares against.
            job = r7.z_2.l((owner as r7.x_2).k())
            val recomposer = first as t1.r1_2
            // All three checks run under `recomposer.c` and in this order: a stored close cause
            // wins over the shutdown check, which wins over the already-running check.
            synchronized(recomposer.c) {
                val closeCause = recomposer.e
                if (closeCause != null) {
                    throw closeCause
                }
                // Any `t1.o1_2` state ordered at or before `ShuttingDown` counts as shut down.
                if ((recomposer.u.value as t1.o1_2).compareTo(t1.o1_2.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.d = job
                if (recomposer.y() != null) {
                    t1.k.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observer = x_2(25, first as t1.r1_2)
            i2.o_2.e(i2.o_2.a)
            // The observer is appended to `i2.o_2.h` under the `i2.o_2.c` lock. `unregister` wraps
            // the same observer, and its `d()` is called in the shared cleanup.
            synchronized(i2.o_2.c) {
                i2.o_2.h = t6.l_2.Q(i2.o_2.h as Collection<Any?>, observer)
            }
            unregister = app.shell.CallbackAdapter(8, observer)

            // Adds this recomposer's info to the shared running set, retrying until the swap succeeds.
            val info = (first as t1.r1_2).y
            var flow: u7.l0_2
            var current: Any?
            var updated: c2.b_2
            // Keeps the set as linked entries, each key mapped to a pair of neighbour links, with
            // `updated.d` as the head and `updated.e` as the tail. Adding A to an empty set gives
            // head A, tail A and A→(empty, empty). Then adding B rewrites A→(empty, B) and adds
            // B→(A, empty), with head A and tail B.
            do {
                flow = t1.r1_2.z
                current = flow.value as z1.b_2
                updated = current as c2.b_2
                val empty = d2.b_2.a
                val entries = updated.f
                if (!entries.containsKey(info)) {
                    if (updated.isEmpty()) {
                        val map = entries.a(info, c2.a_2(empty, empty))
                        updated = c2.b_2(info, info, map)
                    } else {
                        val last = updated.e
                        val lastLinks = entries.get(last)!! as c2.a_2
                        val map = entries.a(last, c2.a_2(lastLinks.a, info)).a(info, c2.a_2(last, empty))
                        updated = c2.b_2(updated.d, info, map)
                    }
                }
                // When `info` is already present, `updated` stays the same object as `current` and
                // the loop ends without a write.
                if (current === updated) {
                    break
                }
                // A null current value is replaced by `v7.c_2.b` before `flow.i` compares it. A
                // false result from `flow.i` rereads the value and rebuilds the update.
                val nullSymbol = v7.c_2.b
                if (current == null) {
                    current = nullSymbol
                }
            } while (!flow.i(current, updated))

            // Any failure in this block is kept in `failure` rather than thrown, so the cleanup
            // below still runs before it is rethrown.
            val outcome: Any? = try {
                val running = first as t1.r1_2
                val composers = synchronized(running.c) {
                    running.D()
                }
                // For each composer returned by `D()`, each `t1.l1_2` item whose composition is
                // non-null gets `s(reference, null)`.
                for (index in 0 until composers.size) {
                    for (item in (composers[index] as t1.o_2).i.f) {
                        val reference = if (item is t1.l1_2) item else null
                        if (reference != null) {
                            val composition = reference.a
                            if (composition != null) {
                                composition.s(reference, null)
                            }
                        }
                    }
                }
                // `owner` and `spilled` are overwritten with the job and `unregister` just before
                // suspending, because the label 1 path reads them back from there.
                val awaitWork = s0.v2_2(second as t1.q1_2, captured as l3.q0_2, null, 4)
                owner = job
                spilled = unregister
                label = 1
                r7.z_2.f(awaitWork, this)
            } catch (e: Throwable) {
                failure = e
                null
            }
            // Returns the marker only on a clean suspension. A failure or an immediate result
            // falls through to cleanup.
            if (failure == null && outcome === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, the job and adapter are restored from the fields written before the
            // suspension.
            unregister = spilled as app.shell.CallbackAdapter
            job = owner as r7.z0_2
            try {
                a.a_2.N(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        unregister.d()
        val recomposer = first as t1.r1_2
        synchronized(recomposer.c) {
            // Clears `d` only if it still holds this run's job, so a job set by another run is
            // left alone.
            if (recomposer.d === job) {
                recomposer.d = null
            }
            if (recomposer.y() != null) {
                t1.k.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        t1.c_2.b((first as t1.r1_2).y)
        // The stored failure is rethrown only after the observer, job slot and shared set have
        // been handled.
        if (failure != null) {
            throw failure
        }
        return s6.o_2.a
    }

    // Starts a body by building a fresh copy through `m` and calling its `p`. Selectors 3 and 13
    // discard `p`'s result and return the suspended marker. Selector 11 takes an `s0.d3_2`
    // receiver, and the remaining listed selectors return whatever `p` returned.
    override fun e(receiver: Any?, completion: Any?): Any? {
        when (selector) {
            3 -> {
                (m(receiver as r7.x_2?, completion as x6.c_2) as TaskCoroutine).p(s6.o_2.a)
                return y6.a_2.COROUTINE_SUSPENDED
            }
            11 -> return (m(receiver as s0.d3_2?, completion as x6.c_2) as TaskCoroutine).p(s6.o_2.a)
            0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 12 ->
                return (m(receiver as r7.x_2?, completion as x6.c_2) as TaskCoroutine).p(s6.o_2.a)
            else -> {
                (m(receiver as u7.g_2?, completion as x6.c_2) as TaskCoroutine).p(s6.o_2.a)
                return y6.a_2.COROUTINE_SUSPENDED
            }
        }
    }

    // Copies the captured fields into a new instance bound to `completion`. The receiver is kept
    // in `spilled` for 3, 4 and 10, in `owner` for 5, 6, 7, 11 and 12, and in `second` for 13.
    // Selectors 0, 1, 2, 8 and 9 ignore it.
    override fun m(value: Any?, completion: x6.c_2?): x6.c_2 {
        when (selector) {
            // The seven-argument constructor takes `spilled` first, so passing the fields in this
            // order keeps each one in its own slot.
            0 -> return TaskCoroutine(
                spilled as q1_2?, owner as t1.v0_2?, first as a4.f0_2?, second as o1.a2_2?,
                captured as a4.n_2?, completion, 0
            )
            1 -> return TaskCoroutine(
                owner as a1.d_2?, first as a4.e0?, spilled as q1_2?, second as a3_2?,
                captured as a4.w_2?, completion
            )
            2 -> return TaskCoroutine(
                owner as FilesystemPlugin?, first as r6.h0_2?, second as com.getcapacitor.d0_2?,
                captured as g7.e_2?, completion, 2
            )
            3 -> {
                val coroutine = TaskCoroutine(
                    owner as l3.k0_2?, first as g7.c_2?, second as m1.b_2?,
                    captured as m1.o_2?, completion, 3
                )
                coroutine.spilled = value
                return coroutine
            }
            4 -> {
                val coroutine = TaskCoroutine(
                    owner as i5.a0_2?, first as AtomicLong?, second as p.l_2?,
                    captured as p.o0_2?, completion, 4
                )
                coroutine.spilled = value
                return coroutine
            }
            5 -> {
                // The five-argument constructor leaves `owner` and `spilled` null, and `owner`
                // then receives the receiver.
                val coroutine = TaskCoroutine(first as String?, second as String?, captured as p4.l_2?, completion, 5)
                coroutine.owner = value
                return coroutine
            }
            6 -> {
                val coroutine = TaskCoroutine(first as String?, second as String?, captured as p4.l_2?, completion, 6)
                coroutine.owner = value
                return coroutine
            }
            7 -> {
                val coroutine = TaskCoroutine(first as String?, second as p4.l_2?, captured as r6.d0_2?, completion, 7)
                coroutine.owner = value
                return coroutine
            }
            8 -> return TaskCoroutine(
                spilled as h7.p_2?, owner as String?, first as v5_2?, second as h7.p_2?,
                captured as t7.g_2?, completion, 8
            )
            9 -> return TaskCoroutine(
                spilled as String?, owner as v5_2?, first as String?, second as String?,
                captured as i5_2?, completion, 9
            )
            10 -> {
                val coroutine = TaskCoroutine(
                    owner as e3.a0_2?, first as q2_2?, second as y_2?,
                    captured as s0.j2_2?, completion, 10
                )
                coroutine.spilled = value
                return coroutine
            }
            11 -> {
                val coroutine = TaskCoroutine(first as u3_2?, second as s0.f3_2?, captured as h7.t_2?, completion, 11)
                coroutine.owner = value
                return coroutine
            }
            12 -> {
                val coroutine = TaskCoroutine(first as t1.r1_2?, second as t1.q1_2?, captured as l3.q0_2?, completion, 12)
                coroutine.owner = value
                return coroutine
            }
            else -> {
                // The two-argument constructor fixes selector 13, and the receiver becomes the
                // collector the body emits to.
                val coroutine = TaskCoroutine(captured as g7.a_2?, completion)
                coroutine.second = value
                return coroutine
            }
        }
    }

    // Resumes the body chosen by `selector`. Each branch checks `label`, passes the previous
    // suspension's `result` through `a.a_2.N`, and returns either the suspended marker or its
    // final value.
    override fun p(result: Any?): Any? {
        when (selector) {
            0 -> {
                // `f0_2.q(state)` runs on each exit of this body: on normal completion, on
                // failure, and after a resume. It does not run while the body is suspended.
                val state = spilled as q1_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        a.a_2.N(result)
                    } catch (e: Throwable) {
                        f0_2.q(state)
                        throw e
                    }
                    f0_2.q(state)
                    return s6.o_2.a
                }
                a.a_2.N(result)
                val collected: Any? = try {
                    val source = owner as t1.v0_2
                    val changes = t1.p_2.z(u_2(source, 1))
                    val collector = s0_2(state, first as a4.f0_2, second as o1.a2_2, captured as a4.n_2, 0)
                    // `label` is set to 1 before collecting, so a suspension inside `changes.p`
                    // resumes in the branch above.
                    label = 1
                    changes.p(collector, this)
                } catch (e: Throwable) {
                    f0_2.q(state)
                    throw e
                }
                if (collected === y6.a_2.COROUTINE_SUSPENDED) {
                    return y6.a_2.COROUTINE_SUSPENDED
                }
                f0_2.q(state)
                return s6.o_2.a
            }
            1 -> {
                var outcome: Any? = s6.o_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    val requester = owner as a1.d_2
                    val value = first as a4.e0
                    val textState = (spilled as q1_2).a
                    val layout = (second as a3_2).a
                    val offsetMapping = captured as a4.w_2
                    // `label` is set before the requester call, so a suspension in `requester.a`
                    // resumes at label 1 and finishes there.
                    label = 1
                    val offset = offsetMapping.k(v3.l0_2.e(value.b))
                    val rect: q2.c_2
                    // Picks the rect for the mapped offset. With text of length 5, offset 2 uses
                    // its own rect and offset 5 uses the rect of offset 4, while offset 0 in empty
                    // text falls to the default below.
                    if (offset < (layout.a as text.LayoutInput).text.e.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        // Nothing laid out yet: a one pixel wide rect as tall as the default line.
                        val size = h2_2.b(textState.b, textState.g, textState.h)
                        // The height comes from the lower 32 bits of the packed value from
                        // `h2_2.b`.
                        rect = q2.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // If `requester.a` returns without suspending, the body returns its completion
                    // value instead.
                    val brought = requester.a(rect, this)
                    val suspended = y6.a_2.COROUTINE_SUSPENDED
                    if (brought === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val call = second as com.getcapacitor.d0_2
                val options = first as r6.h0_2
                val plugin = owner as FilesystemPlugin
                val suspended = y6.a_2.COROUTINE_SUSPENDED
                var outcome: Any? = null
                run resumed@{
                    // Label 1 resumes after `controller.d` and label 2 after the handler. At label
                    // 2 the outcome is read back from `spilled`, where it was stored before the
                    // handler call.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            outcome = spilled
                            a.a_2.N(result)
                            return@resumed
                        }
                        a.a_2.N(result)
                        // After `controller.d` resumes, the result arrives wrapped, and its `d`
                        // field is the outcome the code below inspects.
                        outcome = (result as s6.j_2).d
                    } else {
                        a.a_2.N(result)
                        val controller = plugin.controller
                        label = 1
                        outcome = controller.d(options, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val handler = captured as g7.e_2
                    // An `s6.i_2` outcome skips the handler, and only the reporting step below
                    // deals with it.
                    if (outcome !is s6.i_2) {
                        val value = outcome as r6.g0_2
                        // When `value.R()` holds and the storage check fails, permissions are
                        // requested with the callback name "permissionCallback" and the handler is
                        // not called. The check receives whether `options.b` is null.
                        if (value.R() && !plugin.isStoragePermissionGranted(options.b == null)) {
                            plugin.requestAllPermissions(call, "permissionCallback")
                        } else {
                            spilled = outcome
                            label = 2
                            if (handler.e(value, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // A non-null value from `s6.j_2.a(outcome)` is reported on `call` together with
                // the name in `call.d`.
                val error = s6.j_2.a(outcome)
                if (error != null) {
                    val methodName = call.d
                    a.a_2.A(call, i8.l_2.i0(methodName, error))
                }
                return s6.o_2.a
            }
            3 -> {
                val session = second as m1.b_2
                val host = owner as l3.k0_2
                // At label 0 the body builds the manager, optionally launches `a1.j_2` when
                // `l1.e_2.a` is true, passes the manager to the optional `onCreated`, and stores
                // it in `session.c`. It then returns the marker whatever `host.a` returns.
                if (label == 0) {
                    a.a_2.N(result)
                    val scope = spilled as r7.x_2
                    val view: View = host.d
                    val callbacks = m1.m_2(view)
                    val manager = m1.t_2(host.d, m1.a_2(captured as m1.o_2), callbacks)
                    if (l1.e_2.a) {
                        r7.z_2.r(scope, null, a1.j_2(session, callbacks, null, 11), 3)
                    }
                    val onCreated = first as g7.c_2?
                    if (onCreated != null) {
                        onCreated.g(manager)
                    }
                    session.c = manager
                    try {
                        label = 1
                        host.a(manager, this)
                    } catch (e: Throwable) {
                        // `session.c` is reset on each exception, so it stays non-null only while
                        // `host.a` is running or suspended.
                        session.c = null
                        throw e
                    }
                    return y6.a_2.COROUTINE_SUSPENDED
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A resume at label 1 never completes normally: it throws either the passed-in
                // failure or `m5.d_2`, and both paths clear `session.c`.
                try {
                    a.a_2.N(result)
                    throw m5.d_2()
                } catch (e: Throwable) {
                    session.c = null
                    throw e
                }
            }
            4 -> {
                val scope = spilled as r7.x_2
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                a.a_2.N(result)
                // Fires once 45 seconds have passed since the stored timestamp.
                while (r7.z_2.p(scope)) {
                    val elapsed = (owner as i5.a0_2).g() - (first as AtomicLong).get()
                    if (elapsed >= 45000L) {
                        (captured as p.o0_2).e.a()
                        break
                    }
                    // `spilled` is rewritten with the scope before the delay, because a resume
                    // reads the scope from it.
                    spilled = scope
                    label = 1
                    val delayed = r7.z_2.g(45000L - elapsed, this)
                    if (delayed === y6.a_2.COROUTINE_SUSPENDED) {
                        return y6.a_2.COROUTINE_SUSPENDED
                    }
                }
                return s6.o_2.a
            }
            5 -> {
                val state = label
                val suspended = y6.a_2.COROUTINE_SUSPENDED
                // Moves a directory. Label 0 validates and renames, label 1 resumes after the
                // copy, and label 2 resumes after deleting the source. Any failure is caught,
                // passed to `a.a_2.h`, and returned wrapped in `s6.j_2` rather than thrown.
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    a.a_2.N(result)
                }
                val outcome: Any? = try {
                    run moved@{
                        val deleted: Any?
                        if (state == 2) {
                            a.a_2.N(result)
                            deleted = (result as s6.j_2).d
                        } else {
                            val fileSystem: p4.l_2
                            val source: String
                            val copied: Any?
                            if (state == 1) {
                                fileSystem = spilled as p4.l_2
                                source = owner as String
                                a.a_2.N(result)
                                copied = (result as s6.j_2).d
                            } else {
                                source = first as String
                                val destination = second as String
                                fileSystem = captured as p4.l_2
                                val file = File(source)
                                val target = File(destination)
                                // Equal source and destination paths succeed immediately without
                                // touching the disk.
                                if (file == target) {
                                    return@moved s6.o_2.a
                                }
                                if (!file.exists()) {
                                    throw r6.o_2(source, null)
                                }
                                // Rejecting the case where either side is a regular file restricts
                                // this body to directories.
                                if (file.isFile || target.isFile) {
                                    throw r6.h_2()
                                }
                                val parent = target.parentFile
                                if (parent != null && !parent.exists()) {
                                    throw r6.i_2()
                                }
                                // An existing destination directory raises `r6.f_2` naming the
                                // destination, so nothing is merged into it.
                                if (target.isDirectory) {
                                    throw r6.f_2(destination)
                                }
                                if (file.renameTo(target)) {
                                    return@moved s6.o_2.a
                                }
                                // Renaming failed: copy, then delete the source.
                                owner = source
                                spilled = fileSystem
                                label = 1
                                // `fileSystem.h` receives the source and destination paths.
                                // `owner` and `spilled` are set beforehand because the label 1
                                // path reads the source and file system back from them.
                                copied = fileSystem.h(source, destination, this)
                                if (copied === suspended) {
                                    return suspended
                                }
                            }
                            val copyError = s6.j_2.a(copied)
                            if (copyError != null) {
                                throw r6.t_2(copyError)
                            }
                            // The source is deleted with `r6.b_2(true)`. `owner` and `spilled` are
                            // cleared first because only the delete result is needed after this
                            // suspension.
                            val deleteOptions = r6.b_2(true)
                            owner = null
                            spilled = null
                            label = 2
                            deleted = fileSystem.p(source, deleteOptions, this)
                            if (deleted === suspended) {
                                return suspended
                            }
                        }
                        val deleteError = s6.j_2.a(deleted)
                        if (deleteError != null) {
                            throw r6.t_2(deleteError)
                        }
                        s6.o_2.a
                    }
                } catch (e: Throwable) {
                    a.a_2.h(e)
                }
                return s6.j_2(outcome)
            }
            6 -> {
                val state = label
                val suspended = y6.a_2.COROUTINE_SUSPENDED
                // Moves a single file with the same labels and error wrapping as the directory
                // body, but it rejects directories on either side and uses `j` to copy and `r` to
                // remove.
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    a.a_2.N(result)
                }
                val outcome: Any? = try {
                    run moved@{
                        val deleted: Any?
                        if (state == 2) {
                            a.a_2.N(result)
                            deleted = (result as s6.j_2).d
                        } else {
                            val fileSystem: p4.l_2
                            val source: String
                            val copied: Any?
                            if (state == 1) {
                                fileSystem = spilled as p4.l_2
                                source = owner as String
                                a.a_2.N(result)
                                copied = (result as s6.j_2).d
                            } else {
                                source = first as String
                                val destination = second as String
                                fileSystem = captured as p4.l_2
                                val file = File(source)
                                val target = File(destination)
                                if (file == target) {
                                    return@moved s6.o_2.a
                                }
                                if (!file.exists()) {
                                    throw r6.o_2(source, null)
                                }
                                if (file.isDirectory || target.isDirectory) {
                                    throw r6.h_2()
                                }
                                val parent = target.parentFile
                                if (parent != null && !parent.exists()) {
                                    throw r6.i_2()
                                }
                                // Any existing file at the destination is deleted before the
                                // rename is tried.
                                target.delete()
                                if (file.renameTo(target)) {
                                    return@moved s6.o_2.a
                                }
                                // Renaming failed: copy, then remove the source.
                                owner = source
                                spilled = fileSystem
                                label = 1
                                copied = fileSystem.j(source, destination, this)
                                if (copied === suspended) {
                                    return suspended
                                }
                            }
                            val copyError = s6.j_2.a(copied)
                            if (copyError != null) {
                                throw r6.t_2(copyError)
                            }
                            // Once the copy succeeds, only the removal result matters at label 2,
                            // so the saved source and file system are dropped.
                            owner = null
                            spilled = null
                            label = 2
                            deleted = fileSystem.r(source, this)
                            if (deleted === suspended) {
                                return suspended
                            }
                        }
                        val deleteError = s6.j_2.a(deleted)
                        if (deleteError != null) {
                            throw r6.t_2(deleteError)
                        }
                        s6.o_2.a
                    }
                } catch (e: Throwable) {
                    a.a_2.h(e)
                }
                return s6.j_2(outcome)
            }
            7 -> {
                val state = label
                // Writes a file. Label 0 creates a missing target through `fileSystem.n` with
                // `r6.a_2(options.d)`, and label 1 resumes after that creation. Any failure,
                // including a creation error, is caught and returned wrapped in `s6.j_2`.
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    a.a_2.N(result)
                }
                val outcome: Any? = try {
                    val target: File
                    val options: r6.d0_2
                    if (state == 1) {
                        target = spilled as File
                        options = owner as r6.d0_2
                        a.a_2.N(result)
                        val created = (result as s6.j_2).d
                        val createError = s6.j_2.a(created)
                        if (createError != null) {
                            throw createError
                        }
                    } else {
                        val path = first as String
                        val fileSystem = second as p4.l_2
                        options = captured as r6.d0_2
                        target = File(path)
                        if (!target.exists()) {
                            val createOptions = r6.a_2(options.d)
                            // `owner` and `spilled` keep the options and target across the
                            // creation call, and the label 1 path reads them back.
                            owner = options
                            spilled = target
                            label = 1
                            val created = fileSystem.n(path, createOptions, this)
                            if (created === y6.a_2.COROUTINE_SUSPENDED) {
                                return y6.a_2.COROUTINE_SUSPENDED
                            }
                            val createError = s6.j_2.a(created)
                            if (createError != null) {
                                throw createError
                            }
                        }
                    }
                    val mode = options.c
                    val data = options.a
                    val encoding = options.b
                    // The stream appends when `options.c` is APPEND and truncates for any other
                    // mode. `use` closes the writers and the stream even when a write throws.
                    FileOutputStream(target, mode == r6.c0_2.APPEND).use { stream ->
                        if (encoding is r6.d_2) {
                            // A text encoding writes `data` as characters through `encoding.b`,
                            // with no Base64 step.
                            BufferedWriter(OutputStreamWriter(stream, encoding.b)).use { writer ->
                                writer.write(data)
                            }
                        } else {
                            // Without a text encoding the data is Base64, taken from after the comma.
                            val bytes = Base64.decode(p7.i_2.H0(p7.i_2.E0(data, ",")).toString(), Base64.NO_WRAP)
                            BufferedOutputStream(stream).use { buffered ->
                                buffered.write(bytes)
                            }
                        }
                    }
                    s6.o_2.a
                } catch (e: Throwable) {
                    a.a_2.h(e)
                }
                return s6.j_2(outcome)
            }
            8 -> {
                val active = spilled as h7.p_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    // `active.d` is set to false before connecting, and `second.d` is set to false
                    // only after collection returns.
                    active.d = false
                    val runId = owner as String
                    val port = (v5_2.q() as u.m_2).b
                    val config = i5.a0_2(12)
                    val strategy = app.http.JitterRandom.INSTANCE
                    // URLEncoder turns a space into "+", and the replace turns that into "%20", so
                    // a run id of "a b" is sent as "a%20b".
                    val events = app.http.LiveKt.connect(
                        c3.a_2.j("/v1/run/", URLEncoder.encode(runId, "UTF-8").replace("+", "%20"), "/stream"), port,
                        app.ui.FrameParser(runId, 6), app.dordalio.Factory(7), null, app.http.LiveKt.DEFAULT_POLICY, config, strategy, 16
                    )
                    val stream = k5.h_2(17, events)
                    // The collector gets the client, run id, channel and both flags, and the body
                    // suspends at label 1 until the stream's collection ends.
                    val collector = m5_2(first as v5_2, owner as String, captured as t7.g_2, second as h7.p_2, active)
                    label = 1
                    val collected = stream.p(collector, this)
                    if (collected === y6.a_2.COROUTINE_SUSPENDED) {
                        return y6.a_2.COROUTINE_SUSPENDED
                    }
                }
                (second as h7.p_2).d = false
                return s6.o_2.a
            }
            9 -> {
                val id = first as String
                val client = owner as v5_2
                var outcome: Any? = s6.o_2.a
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    val token = spilled as String?
                    val suspended = y6.a_2.COROUTINE_SUSPENDED
                    // With a token, the body calls `v5_2.i` and suspends at label 1. Without one,
                    // it calls `y` when `client.e` is set and `x` otherwise, and suspends at label
                    // 2. In every case the result is the marker on suspension or the completion
                    // value.
                    if (token != null) {
                        val extra = second as String
                        label = 1
                        if (v5_2.i(client, id, token, extra, this) !== suspended) {
                            return outcome
                        }
                    } else {
                        val listener = captured as i5_2
                        label = 2
                        val started = if (client.e != null) {
                            client.y(id, listener, this)
                        } else {
                            client.x(id, listener, this)
                        }
                        if (started !== suspended) {
                            return outcome
                        }
                    }
                    outcome = suspended
                }
                return outcome
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    val scope = spilled as r7.x_2
                    val pointerScope = owner as e3.a0_2
                    // The handler is built from the captured values plus the receiver scope kept
                    // in `spilled`, then run through `s0.h_2.k` on the pointer scope.
                    val handler = s0.v0_2(scope, first as q2_2, second as y_2, captured as s0.j2_2, null)
                    label = 1
                    val handled = s0.h_2.k(pointerScope, handler, this)
                    if (handled === y6.a_2.COROUTINE_SUSPENDED) {
                        return y6.a_2.COROUTINE_SUSPENDED
                    }
                }
                return s6.o_2.a
            }
            11 -> {
                val converter = second as s0.f3_2
                val latest = captured as h7.t_2
                val draggable = first as u3_2
                val scope: s0.d3_2
                var target: h7.t_2
                var received: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = spilled as h7.t_2
                    scope = owner as s0.d3_2
                    a.a_2.N(result)
                    received = result
                } else {
                    // The first pass applies the delta of the event already in `latest` and stops
                    // if that event's `c` is set. Otherwise it waits at label 1 for the next item
                    // from `draggable.f`.
                    a.a_2.N(result)
                    scope = owner as s0.d3_2
                    val delta = converter.i(converter.e((latest.e as s3_2).a))
                    val dragState = draggable.a_3
                    dragState.g(dragState.e(scope.a(1, dragState.h(dragState.d(delta)))))
                    if ((latest.e as s3_2).c) {
                        return s6.o_2.a
                    }
                    val events = draggable.f
                    // `owner` and `spilled` keep the scope and holder across the wait, because the
                    // label 1 branch above reads them back.
                    owner = scope
                    spilled = latest
                    label = 1
                    received = r7.z_2.f(a1.j_2(events, null, 29), this)
                    if (received === y6.a_2.COROUTINE_SUSPENDED) {
                        return y6.a_2.COROUTINE_SUSPENDED
                    }
                    target = latest
                }
                while (true) {
                    // `target` is the same object as `latest`, so this stores the received event
                    // as the latest one.
                    target.e = received
                    // Feed the event's x and y (packed in one long) to the velocity trackers.
                    val event = latest.e as s3_2
                    val velocity = draggable.e
                    val uptime = event.b
                    // The high 32 bits of `position` hold the bit pattern of x and the low 32 bits
                    // that of y. Each half is turned back into a float before it goes to its
                    // tracker.
                    val position = event.a
                    (velocity.b as f3.c_2).a(java.lang.Float.intBitsToFloat((position shr 32).toInt()), uptime)
                    (velocity.c as f3.c_2).a(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()), uptime)
                    // An extra pending event from `u3_2.e` is also fed to the trackers and merged
                    // into `latest.e` before the delta is computed.
                    val pending = u3_2.e(draggable.f)
                    if (pending != null) {
                        val pendingVelocity = draggable.e
                        val pendingUptime = pending.b
                        val pendingPosition = pending.a
                        (pendingVelocity.b as f3.c_2).a(
                            java.lang.Float.intBitsToFloat((pendingPosition shr 32).toInt()), pendingUptime
                        )
                        (pendingVelocity.c as f3.c_2).a(
                            java.lang.Float.intBitsToFloat((pendingPosition and 0xffffffffL).toInt()), pendingUptime
                        )
                        latest.e = (latest.e as s3_2).a(pending)
                    }
                    val delta = converter.i(converter.e((latest.e as s3_2).a))
                    val dragState = draggable.a_3
                    dragState.g(dragState.e(scope.a(1, dragState.h(dragState.d(delta)))))
                    // An event with `c` set ends the loop after its delta has been applied.
                    if ((latest.e as s3_2).c) {
                        break
                    }
                    val events = draggable.f
                    owner = scope
                    spilled = latest
                    label = 1
                    received = r7.z_2.f(a1.j_2(events, null, 29), this)
                    if (received === y6.a_2.COROUTINE_SUSPENDED) {
                        return y6.a_2.COROUTINE_SUSPENDED
                    }
                    target = latest
                }
                return s6.o_2.a
            }
            12 -> return runRecomposer(result)
            else -> {
                val producer = captured as g7.a_2
                val state = label
                val suspended = y6.a_2.COROUTINE_SUSPENDED
                // Emits a value computed by `holder.H` from `producer`. Label 1 follows the first
                // emit, label 2 follows a wait on `channel.h`, and label 3 follows a later emit.
                // All four fields are rewritten before each suspension so a resume can restore
                // them.
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val collector: u7.g_2
                val holder: k5.h_2
                val channel: t7.g_2
                var last: Any? = null
                // On first entry the holder gets a new `t1.z1_2` in `e`, and the channel is
                // created with `t7.j_2.a(1, 6, null)`.
                if (state == 0) {
                    a.a_2.N(result)
                    collector = second as u7.g_2
                    holder = k5.h_2(28, false)
                    holder.e = t1.z1_2()
                    channel = t7.j_2.a(1, 6, null)
                } else {
                    last = first
                    channel = owner as t7.g_2
                    holder = spilled as k5.h_2
                    collector = second as u7.g_2
                }
                try {
                    // The first value is always emitted, even before any signal arrives.
                    if (state == 0) {
                        last = holder.H(channel, producer)
                        second = collector
                        spilled = holder
                        owner = channel
                        first = last
                        label = 1
                        if (collector.c(last, this) === suspended) {
                            return suspended
                        }
                    } else {
                        a.a_2.N(result)
                    }
                    // A resume at label 1 or 3 waits for a signal before recomputing, while a
                    // resume at label 2 already has one and recomputes at once.
                    if (state != 2) {
                        second = collector
                        spilled = holder
                        owner = channel
                        first = last
                        label = 2
                        if (channel.h(this) === suspended) {
                            return suspended
                        }
                    }
                    // Recompute on every signal and emit only values that changed.
                    do {
                        val next = holder.H(channel, producer)
                        // Values are compared with equals. A sequence 1, 1, 2 emits 1, skips the
                        // repeat, then emits 2.
                        if (next != last) {
                            second = collector
                            spilled = holder
                            owner = channel
                            first = next
                            label = 3
                            if (collector.c(next, this) === suspended) {
                                return suspended
                            }
                            last = next
                        }
                        second = collector
                        spilled = holder
                        owner = channel
                        first = last
                        label = 2
                    } while (channel.h(this) !== suspended)
                    // Only exceptions end the loop, because `channel.h` either returns the marker
                    // here or leads to another round.
                    return suspended
                } catch (e: Throwable) {
                    // On failure the manager in `holder.e` receives the channel through `i`, then
                    // `e()` is called and `holder.e` is cleared before the rethrow.
                    val manager = holder.e as j2.b_2?
                    if (manager != null) {
                        manager.i(channel)
                    }
                    val disposing = holder.e as j2.b_2?
                    if (disposing == null) {
                        t1.j1_2.b("Called dispose on a manager that has been disposed of")
                    }
                    disposing!!.e()
                    holder.e = null
                    throw e
                }
            }
        }
    }

    // Builds body 13 from a producer alone. `m` later stores the collector in `second`.
    constructor(producer: g7.a_2?, completion: x6.c_2?) : super(2, completion as x6.c_2?) {
        selector = 13
        captured = producer
    }

    // The general form with `spilled` first, used by `m` for selectors 0, 8 and 9.
    constructor(
        spilled: Any?,
        owner: Any?,
        first: Any?,
        second: Any?,
        captured: Any?,
        completion: x6.c_2?,
        selector: Int
    ) : super(2, completion as x6.c_2?) {
        this.selector = selector
        this.spilled = spilled
        this.owner = owner
        this.first = first
        this.second = second
        this.captured = captured
    }

    // Leaves `spilled` null. Selectors 2, 3, 4 and 10 use this form, and `m` fills `spilled` with
    // the receiver for 3, 4 and 10.
    constructor(
        owner: Any?,
        first: Any?,
        second: Any?,
        captured: Any?,
        completion: x6.c_2?,
        selector: Int
    ) : super(2, completion as x6.c_2?) {
        this.selector = selector
        this.owner = owner
        this.first = first
        this.second = second
        this.captured = captured
    }

    // Leaves `owner` and `spilled` null. Selectors 5, 6, 7, 11 and 12 use this form, and `m` puts
    // the receiver in `owner`.
    constructor(
        first: Any?,
        second: Any?,
        captured: Any?,
        completion: x6.c_2?,
        selector: Int
    ) : super(2, completion as x6.c_2?) {
        this.selector = selector
        this.first = first
        this.second = second
        this.captured = captured
    }
}
