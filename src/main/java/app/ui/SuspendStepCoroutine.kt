/*
 * Runs many unrelated suspend bodies inside one class and picks the body by stepId: a sign-in
 * start, plugin file read and write, a runner that replaces the previous run, recomposition,
 * animation and frame loops, text selection, file streaming, attachment upload, thread update,
 * scroll capture, a message loop and flow sharing. The four slots _result, _this, p0 and p1 hold
 * each body's inputs, and they also keep its locals across suspension, so their types differ per
 * step. A caller gets an instance bound to a completion through m, which copies the slots into a
 * new instance and, for some steps, stores m's argument in _result; e does this and then starts p.
 * p is a state machine on label. Label 0 runs from the top. Before each call that can return the
 * suspension marker, the body saves the locals it needs and the next label, so a later p call with
 * the resumed value continues after that call.
 */
package app.ui

import ai.fenrazo.screens.SignInActivity
import android.content.ContentResolver
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import app.chat.AttachmentUi as Attachment
import app.chat.ItemAction as PendingAction
import app.chat.ThreadState as ThreadUiState
import app.chat.ThreadViewModel
import app.chat.copy
import app.chat.AttachmentRefusal as UploadError
import app.upload.UploadFailure
import files.PickedFile as UploadRequest
import app.upload.UploadResult
import app.upload.UploadSuccess
import app.ui.ApiAnswer as CallResult

/**
 * Several suspend lambdas sharing one class: [stepId] selects the body, [label] is the resume point.
 */
@Suppress("UNCHECKED_CAST")
class SuspendStepCoroutine : z6.i_2, g7.e_2 {
    /**
     * Zero until the body first runs. Each body sets it just before a call that can suspend, and
     * on resume compares it against the values it set, throwing IllegalStateException for any
     * other value. Step 17 uses values up to 4; steps 3, 7, 9 and 15 use up to 2; the rest use
     * only 1.
     */
    @JvmField
    var label = 0

    /**
     * Fixed per instance and passed by m into each copy, so the body stays the same across m.
     * Values not matched in p fall to the last branch, and m builds that copy with 17.
     */
    @JvmField
    val stepId: Int

    /**
     * Holds either the argument stored by m or a body input, and is reused to keep a local across
     * suspension. Some bodies clear it to null before suspending when nothing in it is needed
     * afterwards.
     */
    @JvmField
    var _result: Any? = null

    /**
     * An input or a saved local whose type depends on stepId. Steps 7 and 15 overwrite it to keep
     * a local across suspension, while step 12 reads it as the attachment key.
     */
    @JvmField
    var _this: Any? = null

    /**
     * Mutable, unlike p1. Step 15 stores the visuals here before a receive and nulls it
     * afterwards, and step 7 reads it as an input on every frame pass.
     */
    @JvmField
    var p0: Any? = null

    /**
     * Read-only after construction. It holds inputs that must survive unchanged, such as the
     * PluginCall in steps 1 and 2, the block in step 3 and the host in step 15.
     */
    @JvmField
    val p1: Any?

    constructor(value: Any?, owner: Any?, state: Any?, source: Any?, completion: x6.c_2?, stepId: Int) : super(
        2,
        completion
    ) {
        // m uses this constructor for steps that carry this instance's _result into the copy (4,
        // 6, 8, 11, 12, 13, 14 and 17) instead of taking m's argument.
        this.stepId = stepId
        this._result = value
        this._this = owner
        this.p0 = state
        this.p1 = source
    }

    /**
     * Leaves _result null; m then sets it from its own argument. Steps 9 and 17 call this with a
     * null completion to build a step-10 or step-16 instance.
     */
    constructor(owner: Any?, state: Any?, source: Any?, completion: x6.c_2?, stepId: Int) : super(2, completion) {
        this.stepId = stepId
        this._this = owner
        this.p0 = state
        this.p1 = source
    }

    /**
     * Step 7 needs only p0 and p1 at the start; the body later keeps the scale in _this and the
     * scope in _result.
     */
    constructor(viewModel: t1.v0_2?, flow: o0.f0_2?, completion: x6.c_2?) : super(2, completion) {
        stepId = 7
        p0 = viewModel
        p1 = flow
    }

    /**
     * Step 15 keeps the host in p1; _this and p0 stay null until the loop saves them before a
     * receive.
     */
    constructor(source: s0.u3_2?, completion: x6.c_2?) : super(2, completion) {
        stepId = 15
        p1 = source
    }

    constructor(scope: g7.c_2?, state: AtomicReference<Any?>?, source: g7.e_2?, completion: x6.c_2?) : super(
        2,
        completion
    ) {
        // Every copy that m makes passes on this same AtomicReference, which is how a new run
        // finds the holder of the previous one.
        stepId = 3
        _this = scope
        p0 = state
        p1 = source
    }

    /**
     * Binds a fresh instance to completion through m and starts it at label 0. Steps 5 and 7
     * return the suspension marker whatever p returns; other steps return p's result. Unlisted
     * step values take the else branch, which casts value to r7.x_2?.
     */
    override fun e(value: Any?, completion: Any?): Any? {
        return when (stepId) {
            0 -> (m(value as r7.x_2?, completion as x6.c_2?) as SuspendStepCoroutine).p(s6.o_2.a)
            1 -> (m(
                value as r6.g0_2?,
                completion as x6.c_2?
            ) as SuspendStepCoroutine).p(s6.o_2.a)

            2 -> (m(
                value as r6.g0_2?,
                completion as x6.c_2?
            ) as SuspendStepCoroutine).p(s6.o_2.a)

            3 -> (m(value as r7.x_2?, completion as x6.c_2?) as SuspendStepCoroutine).p(s6.o_2.a)
            5 -> {
                (m(value as l3.k0_2?, completion as x6.c_2?) as SuspendStepCoroutine).p(s6.o_2.a)
                y6.a_2.COROUTINE_SUSPENDED
            }

            7 -> {
                (m(value as r7.x_2?, completion as x6.c_2?) as SuspendStepCoroutine).p(s6.o_2.a)
                y6.a_2.COROUTINE_SUSPENDED
            }

            9 -> (m(
                value as u7.g_2?,
                completion as x6.c_2?
            ) as SuspendStepCoroutine).p(s6.o_2.a)

            10 -> (m(value as u7.g_2?, completion as x6.c_2?) as SuspendStepCoroutine).p(s6.o_2.a)

            16 -> (m(value as u7.e0?, completion as x6.c_2?) as SuspendStepCoroutine).p(s6.o_2.a)

            else -> (m(value as r7.x_2?, completion as x6.c_2?) as SuspendStepCoroutine).p(s6.o_2.a)
        }
    }

    /**
     * Builds a new instance for completion that carries this one's slots, with label back at 0.
     * Branches ending in .also put value into _result; the others ignore value and copy the
     * existing _result.
     */
    override fun m(value: Any?, completion: x6.c_2?): x6.c_2 {
        return when (stepId) {
            8 -> SuspendStepCoroutine(
                _result as o1.f1_2?,
                _this as h7.t_2?,
                p0 as h7.t_2?,
                p1 as h7.s_2?,
                completion,
                8
            )

            6 -> SuspendStepCoroutine(
                _result,
                _this as o0.c_2?,
                p0 as t1.v0_2?,
                p1 as t1.v0_2?,
                completion,
                6
            )

            0 -> SuspendStepCoroutine(
                _this as SignInActivity?,
                p0 as StartAction?,
                p1 as SignInState?,
                completion,
                0
            ).also { it._result = value }

            16 -> SuspendStepCoroutine(
                _this as u7.f_2?,
                p0 as u7.l0_2?,
                p1 as Float?,
                completion,
                16
            ).also { it._result = value }

            // Step 15 copies only p1, so slots saved by an earlier loop pass are not carried into
            // the copy.
            15 -> SuspendStepCoroutine(p1 as s0.u3_2?, completion).also { it._result = value }
            14 -> SuspendStepCoroutine(
                _result as r3.c_2?,
                _this as ScrollCaptureSession?,
                p0 as Rect?,
                p1 as Consumer<Any?>?,
                completion,
                14
            )

            4 -> SuspendStepCoroutine(
                _result as h7.t_2?,
                _this as t1.r1_2?,
                p0 as androidx.lifecycle.v_2?,
                p1 as l3.y2_2?,
                completion,
                4
            )

            13 -> SuspendStepCoroutine(
                _result as ThreadViewModel?,
                _this as g7.c_2?,
                p0 as PendingAction?,
                p1 as app.model.UpdateThreadDto?,
                completion,
                13
            )

            12 -> SuspendStepCoroutine(
                _result as ThreadViewModel?,
                _this as String?,
                p0 as app.auth.AuthManager?,
                p1 as UploadRequest?,
                completion,
                12
            )

            11 -> SuspendStepCoroutine(
                _result as t1.v0_2?,
                _this as r.a2_2?,
                p0 as String?,
                p1 as t1.v0_2?,
                completion,
                11
            )

            10 -> SuspendStepCoroutine(
                _this as k5.h_2?,
                p0 as Uri?,
                p1 as r6.a0_2?,
                completion,
                10
            ).also { it._result = value }

            9 -> SuspendStepCoroutine(
                _this as r6.a0_2?,
                p0 as o6.j_2?,
                p1 as a.a_2?,
                completion,
                9
            ).also { it._result = value }

            7 -> SuspendStepCoroutine(p0 as t1.v0_2?, p1 as o0.f0_2?, completion).also { it._result = value }

            5 -> SuspendStepCoroutine(
                _this as g7.c_2?,
                p0 as m1.b_2?,
                p1 as m1.o_2?,
                completion,
                5
            ).also { it._result = value }

            // The step-3 constructor sets stepId itself, so none is passed here.
            3 -> SuspendStepCoroutine(
                _this as g7.c_2?,
                p0 as AtomicReference<Any?>?,
                p1 as g7.e_2?,
                completion
            ).also { it._result = value }

            2 -> SuspendStepCoroutine(
                _this as FilesystemPlugin?,
                p0 as j6.m_2?,
                p1 as PluginCall?,
                completion,
                2
            ).also { it._result = value }

            1 -> SuspendStepCoroutine(
                _this as FilesystemPlugin?,
                p0 as j6.k?,
                p1 as PluginCall?,
                completion,
                1
            ).also {
                it._result = value
            }

            else -> SuspendStepCoroutine(
                _result as u7.i0_2?,
                _this as u7.f_2?,
                p0 as u7.l0_2?,
                p1 as Float?,
                completion,
                17
            )
        }
    }

    /**
     * Runs the body for stepId. On first entry result is only passed to a.a_2.N; when label is
     * nonzero it carries the outcome of the call that suspended.
     */
    override fun p(result: Any?): Any? {
        // Each body returns this on normal completion, unless it switches unit to the marker.
        var unit: Any? = s6.o_2.a
        val suspended: Any? = y6.a_2.COROUTINE_SUSPENDED
        when (stepId) {
            // Runs SignInProvidersLoader through r7.z_2.z with y7.d_2.f and folds any throwable
            // into one outcome. It stores the resulting auth.AuthFlow on the activity, then either
            // launches f.a4_2 or moves the state to the email page.
            0 -> {
                val args = p0 as StartAction?
                val activity = _this as SignInActivity
                var response: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    // A label other than 0 or 1 means p was called without a matching suspension.
                    // Every body repeats this guard up to its own highest label.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        a.a_2.N(result)
                        response = result
                    } catch (throwable: Throwable) {
                        failure = throwable
                    }
                } else {
                    a.a_2.N(result)
                    try {
                        val block = SignInProvidersLoader(activity, null, 1)
                        // The slot is cleared before suspending because the response comes back as
                        // result on resume.
                        _result = null
                        label = 1
                        response = r7.z_2.z(y7.d_2.f, block, this)
                        if (response === suspended) return suspended
                    } catch (throwable: Throwable) {
                        failure = throwable
                    }
                }
                // Both paths end in one value: either a failure wrapped by a.a_2.h, or the
                // response cast to auth.AuthFlow?. A failed cast is wrapped the same way.
                val outcome: Any? = if (failure != null) {
                    a.a_2.h(failure)
                } else {
                    try {
                        response as auth.AuthFlow?
                    } catch (throwable: Throwable) {
                        a.a_2.h(throwable)
                    }
                }
                // A non-null error from s6.j_2.a is only logged; the body goes on and decides on
                // startResult below.
                val error = s6.j_2.a(outcome)
                if (error != null) {
                    SignInActivity.logRefusal(activity, "in-app start", error)
                }
                // An outcome of type s6.i_2 counts as no result, so a failed load leaves
                // startResult null and takes the first branch below.
                val startResult = (if (outcome is s6.i_2) null else outcome) as auth.AuthFlow?
                activity.startResult = startResult
                // With no flow, f.a4_2 is launched on androidx.lifecycle.j0_2.f(activity) with the
                // create flag. With a flow, the state goes straight to the EMAIL page, with busy
                // and failed reset.
                if (startResult == null) {
                    val flag = (args as StartAction).create
                    r7.z_2.r(androidx.lifecycle.j0_2.f(activity), null, f.a4_2(activity, null, flag, null), 3)
                } else {
                    val flag = (args as StartAction).create
                    activity.state.setValue(
                        (p1 as SignInState).copy(
                            page = AuthStep.EMAIL,
                            creating = flag,
                            busy = false,
                            failed = false
                        )
                    )
                }
                return unit
            }

            // Reads a file for a plugin call through controller.h. It then passes the call and a
            // JSObject holding the data to a.a_2.B, or passes an error built from the method name
            // to a.a_2.A.
            1 -> {
                val call = p1 as PluginCall
                val file = _result as r6.g0_2?
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                    // On resume, the outcome is field d of the s6.j_2 passed as result.
                    outcome = (result as s6.j_2).d
                } else {
                    a.a_2.N(result)
                    val controller = (_this as FilesystemPlugin).controller
                    val options = (p0 as j6.k).b
                    // file is not needed after the read, so the slot is cleared before suspending;
                    // step 2 keeps it instead.
                    _result = null
                    label = 1
                    outcome = controller.h(file, options, this)
                    if (outcome === suspended) return suspended
                }
                // Success and error are checked separately on the same outcome. An s6.i_2 outcome
                // skips the data reply and can only take the error branch.
                if (outcome !is s6.i_2) {
                    val data = outcome as String?
                    val response = JSObject()
                    response.putOpt("data", data)
                    a.a_2.B(call, response, 2)
                }
                val error = s6.j_2.a(outcome)
                if (error != null) {
                    a.a_2.A(call, i8.l_2.i0(call.methodName, error))
                }
                return unit
            }

            // Writes through controller.i and, when file.R() is true, scans the written path. It
            // then answers the call with q8.b_2.o(uri), or with null when options.c is APPEND.
            2 -> {
                val call = p1 as PluginCall
                val options = (p0 as j6.m_2).b
                val plugin = _this as FilesystemPlugin
                val file = _result as r6.g0_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                    outcome = (result as s6.j_2).d
                } else {
                    a.a_2.N(result)
                    val controller = plugin.controller
                    // file stays in _result across the suspension because file.R() is checked
                    // after the write.
                    _result = file
                    label = 1
                    outcome = controller.i(file, options, this)
                    if (outcome === suspended) return suspended
                }
                if (outcome !is s6.i_2) {
                    val uri = outcome as Uri
                    // MediaScannerConnection.scanFile is the Android API that asks the media
                    // scanner to index a path. It is called only when file.R() is true and the URI
                    // has a path.
                    if (file.R()) {
                        val path = uri.path
                        if (path != null) {
                            MediaScannerConnection.scanFile(plugin.context, arrayOf(path), null, null)
                        }
                    }
                    // Errors are reported below from the same outcome, so a success never reaches
                    // a.a_2.A.
                    a.a_2.B(call, if (options.c != r6.c0_2.APPEND) q8.b_2.o(uri) else null, 2)
                }
                val error = s6.j_2.a(outcome)
                if (error != null) {
                    a.a_2.A(call, i8.l_2.i0(call.methodName, error))
                }
                return unit
            }

            // Serializes runs that share the AtomicReference in p0. Each run builds a holder from
            // a job and a value, swaps it into the reference and handles any previous holder as
            // the comment below says. It then invokes the block with the holder's value, and
            // finally clears the reference if it still holds its own holder.
            3 -> {
                val reference = p0 as AtomicReference<Any?>
                // Keeps the entry label, because label is overwritten before the block is invoked
                // and the try below must know whether the block already ran.
                val resumedLabel = label
                val holder: k2.s_2
                if (resumedLabel != 0) {
                    if (resumedLabel != 1) {
                        if (resumedLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2: the block has finished, and its outcome is taken from result
                        // below.
                        holder = _result as k2.s_2
                    } else {
                        // Label 1: the previous run's job has been awaited, but the block has not
                        // run yet.
                        holder = _result as k2.s_2
                        a.a_2.N(result)
                    }
                } else {
                    a.a_2.N(result)
                    val scope = _result as r7.x_2
                    val job = r7.z_2.l(scope.k())
                    val value = (_this as g7.c_2).g(scope)
                    // The holder's field a is the job passed on to later runs, and b is the value
                    // given to the block.
                    holder = k2.s_2(job, value)
                    // getAndSet swaps atomically, so two runs starting together each get a
                    // different previous holder; only the first run ever gets null.
                    val previous = reference.getAndSet(holder) as k2.s_2?
                    if (previous != null) {
                        // Cancel the previous run and wait for it to finish before starting this one.
                        val previousJob = previous.a
                        // The holder is saved before suspending so the label-1 resume can still
                        // invoke the block with it.
                        _result = holder
                        label = 1
                        previousJob.c(null)
                        if (previousJob.x(this) === suspended) return suspended
                    }
                }
                val outcome: Any? = try {
                    if (resumedLabel == 2) {
                        a.a_2.N(result)
                        result
                    } else {
                        val block = p1 as g7.e_2
                        val argument = holder.b
                        _result = holder
                        label = 2
                        val invoked = block.e(argument, this)
                        if (invoked === suspended) return suspended
                        invoked
                    }
                } catch (throwable: Throwable) {
                    // Clears the reference only while it still holds this run's holder. The loop
                    // retries a failed compareAndSet and stops once another run has put its own
                    // holder in, which is left in place. Example: run A ends after run B swapped
                    // in B's holder, so get() returns B and A leaves it. The same clearing runs on
                    // the normal path, and here the throwable is rethrown afterwards.
                    while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
                    }
                    throw throwable
                }
                while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
                }
                // Returns the block's own result, not unit.
                return outcome
            }

            // Stores r7.z_2.a(recomposer.x) in the holder's e field when there is a holder. It
            // then runs d1.t0_2 on recomposer.a with t1.p_2.p(context) and calls
            // owner.g().f(observer) on every exit, whether normal or thrown.
            4 -> {
                val observer = p1 as l3.y2_2
                val owner = p0 as androidx.lifecycle.v_2
                val recomposer = _this as t1.r1_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        a.a_2.N(result)
                    } catch (throwable: Throwable) {
                        owner.g().f(observer)
                        throw throwable
                    }
                } else {
                    a.a_2.N(result)
                    val holder = (_result as h7.t_2).e as l3.f2_2?
                    if (holder != null) {
                        holder.e = r7.z_2.a(recomposer.x)
                    }
                    try {
                        // label is set before the block is built, so the returning result takes
                        // the resume path, which has its own catch that calls
                        // owner.g().f(observer).
                        label = 1
                        val block = t1.q1_2(recomposer, null)
                        val clock = t1.p_2.p(context)
                        if (r7.z_2.z(recomposer.a, d1.t0_2(recomposer, block, clock, null, 12), this) === suspended) {
                            return suspended
                        }
                    } catch (throwable: Throwable) {
                        owner.g().f(observer)
                        throw throwable
                    }
                }
                owner.g().f(observer)
                return unit
            }

            // Runs the d1.t0_2 block built from the scope and the three inputs through r7.z_2.f.
            // Once that returns, it always throws m5.d_2, so this body never finishes with a
            // value.
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    val scope = _result as l3.k0_2?
                    val block = d1.t0_2(scope, _this as g7.c_2?, p0 as m1.b_2?, p1 as m1.o_2?, null, 3)
                    label = 1
                    if (r7.z_2.f(block, this) === suspended) return suspended
                }
                throw m5.d_2()
            }

            // Animates animationState toward the target in _result with the spec read from p0,
            // then passes animationState.d() to the callback read from p1. If the target already
            // equals animationState.e's value, it returns at once and the callback is not called.
            6 -> {
                val animationState = _this as o0.c_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    if (_result == animationState.e.getValue()) {
                        return unit
                    }
                    val target = _result
                    val spec = (p0 as t1.v0_2).getValue() as o0.j_2?
                    label = 1
                    if (o0.c_2.c(animationState, target, spec, null, this, 12) === suspended) return suspended
                }
                // The callback is read from p1 after the animation, so the value held at that
                // moment is called; a null callback skips the call.
                val callback = (p1 as t1.v0_2).getValue() as g7.c_2?
                callback?.g(animationState.d())
                return unit
            }

            // A frame loop. Each pass builds d1.h0_2 with the scale and waits through
            // t1.p_2.p(context).a. Whenever scale.d is 0, it also waits through u7.c0_2.j on a
            // snapshot flow of a1.b_2(23, scope). p for this step only ever returns the suspension
            // marker or throws.
            7 -> {
                var scope: r7.x_2?
                val scale: h7.q_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scale = _this as h7.q_2
                        scope = _result as r7.x_2?
                        a.a_2.N(result)
                    } else {
                        scale = _this as h7.q_2
                        scope = _result as r7.x_2?
                        a.a_2.N(result)
                        // Resumed after a frame wait: the same zero check as at the end of the
                        // loop runs before the next pass.
                        if (scale.d == 0.0f) {
                            val changes = t1.p_2.z(a1.b_2(23, scope))
                            val condition = o0.e0(2, null)
                            _result = scope
                            _this = scale
                            label = 2
                            if (u7.c0_2.j(changes, condition, this) === suspended) return suspended
                        }
                    }
                } else {
                    a.a_2.N(result)
                    scope = _result as r7.x_2?
                    scale = h7.q_2()
                    // scale.d starts at 1.0f, so the first pass goes straight to the frame wait.
                    scale.d = 1.0f
                }
                while (true) {
                    val frame = d1.h0_2(p0 as t1.v0_2?, p1 as o0.f0_2?, scale, scope, 2)
                    _result = scope
                    scope = _result as r7.x_2?
                    _this = scale
                    label = 1
                    // A context that contains the l3.w1_2.d element throws ClassCastException
                    // before any frame wait.
                    if (context[l3.w1_2.d] != null) {
                        throw ClassCastException()
                    }
                    // A frame wait that does not suspend continues in the same call to the zero
                    // check and the next pass. A suspension breaks out, and p returns the marker.
                    if (t1.p_2.p(context).a(frame, this) === suspended) {
                        break
                    }
                    if (scale.d == 0.0f) {
                        val changes = t1.p_2.z(a1.b_2(23, scope))
                        val condition = o0.e0(2, null)
                        _result = scope
                        _this = scale
                        label = 2
                        if (u7.c0_2.j(changes, condition, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }

            // Asks the provider for a range from the current range and text. If that range differs
            // from rangeRef.e and the selectable with idRef.d still shows the same text object, it
            // builds start and end anchors from the layout and publishes one selection under that
            // id.
            8 -> {
                val rangeRef = p0 as h7.t_2
                val textRef = _this as h7.t_2
                val idRef = p1 as h7.s_2
                val owner = _result as o1.f1_2
                val registrar = owner.a
                val range: v3.l0_2?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                    range = result as v3.l0_2?
                } else {
                    a.a_2.N(result)
                    val service = owner.w
                    if (service == null) {
                        range = null
                    } else {
                        val text = textRef.e as CharSequence
                        val current = (rangeRef.e as v3.l0_2).a
                        label = 1
                        val provider = service as o1.x_2
                        // No request is made for empty text or when v3.l0_2.c(current) is true;
                        // found is then null and the selection is left unchanged. label is already
                        // 1 here, but the body continues in the same call.
                        val found: Any? = if (text.length == 0 || v3.l0_2.c(current)) {
                            null
                        } else {
                            val request = o1.w_2(current, text, provider, null)
                            r7.z_2.z(provider.a_3, o1.v_2(provider, request, null), this)
                        }
                        if (found === suspended) return suspended
                        range = found as v3.l0_2?
                    }
                }
                if (range != null) {
                    val packed = range.a
                    if (!v3.l0_2.a(packed, rangeRef.e)) {
                        // The selectable must hold the exact CharSequence used for the request (an
                        // identity check), so text replaced in the meantime is left alone.
                        val selectable = registrar.c.e(idRef.d) as o1.q_2?
                        if (selectable != null && selectable.d() === textRef.e) {
                            val layout = selectable.c.a() as v3.j0_2?
                            if (layout != null) {
                                // The packed range holds the start offset in the high and the end offset in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startDirection = o1.h1_2.u(layout, start)
                                val startId = idRef.d
                                val startAnchor = o1.c0_2(startDirection, start, startId)
                                // Example: packed 0x0000000500000009 gives start 5 from the shift
                                // by 32, and end 9 from the low mask.
                                val end = (packed and 0xffffffffL).toInt()
                                val endDirection = o1.h1_2.u(layout, end)
                                val endId = idRef.d
                                val endAnchor = o1.c0_2(endDirection, end, endId)
                                val selection = o1.d0_2(startAnchor, endAnchor, false)
                                val selections = l0.c0_2()
                                selections.h(endId, selection)
                                // The new map holds only this selection and replaces whatever
                                // registrar.k_2 held; the selection also goes to owner.d.g, and
                                // owner.t is cleared.
                                registrar.k_2.setValue(selections)
                                owner.d.g(selection)
                                owner.t = null
                            }
                        }
                    }
                }
                return unit
            }

            // Opens a file as a flow and collects it into the collector in _result. A direct
            // r6.g0_2 source is used as is, and an r6.h0_2 source is resolved first. A directory
            // becomes an r6.q_2 failure, and any failure is thrown before reading.
            9 -> {
                val controller = p0 as o6.j_2
                val options = _this as r6.a0_2
                val collector: u7.g_2?
                var resolved: Any? = null
                var direct: r6.g0_2? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.N(result)
                        return unit
                    }
                    collector = _result as u7.g_2?
                    a.a_2.N(result)
                    resolved = (result as s6.j_2).d
                } else {
                    a.a_2.N(result)
                    collector = _result as u7.g_2?
                    a5.p_2.t(options.c, options.d)
                    val resolver = controller.a_3
                    val source = p1 as a.a_2?
                    if (source is r6.g0_2) {
                        direct = source
                    } else {
                        // Any other source type throws m5.d_2.
                        if (source !is r6.h0_2) {
                            throw m5.d_2()
                        }
                        _result = collector
                        label = 1
                        resolved = resolver.y(source, this)
                        if (resolved === suspended) return suspended
                    }
                }
                var outcome: Any?
                val resolveError = if (direct == null) s6.j_2.a(resolved) else null
                // resolveError applies only to a resolved source; a direct source cannot fail at
                // this point.
                if (resolveError != null) {
                    outcome = a.a_2.h(resolveError)
                } else {
                    outcome = direct ?: resolved as r6.g0_2
                    // Example: resolving a directory gives an r6.f0_2 whose e is DIRECTORY. That
                    // becomes a failure wrapping r6.q_2, which is thrown just below.
                    if (outcome is r6.f0_2 && outcome.e == r6.i0_2.DIRECTORY) {
                        outcome = a.a_2.h(r6.q_2())
                    }
                }
                val failure = s6.j_2.a(outcome)
                if (failure != null) {
                    throw failure
                }
                val file = outcome as r6.g0_2
                val flow: u7.f_2
                // r6.f0_2 files are read by path through a1.i_2. Other files are read through the
                // ContentResolver by a step-10 instance, joined with p6.g_2 through u7.m_2. Both
                // flows pass through u7.c0_2.k with y7.d_2.f.
                if (file is r6.f0_2) {
                    val path = file.c
                    val reader = a1.i_2(path, options, null, 12)
                    flow = u7.c0_2.k(t4.c_2(reader), y7.d_2.f)
                } else {
                    val resolver = controller.d
                    val uri = file.S()
                    val reader = SuspendStepCoroutine(resolver, uri, options, null, 10)
                    val content = u7.c0_2.k(t4.c_2(reader), y7.d_2.f)
                    flow = u7.m_2(content, p6.g_2(resolver, uri, null))
                }
                _result = null
                label = 2
                // A collector of type u7.n0_2 is not collected into; its d field is thrown
                // instead.
                if (collector is u7.n0_2) {
                    throw collector.d
                }
                if (flow.p(collector, this) === suspended) return suspended
                return unit
            }

            // Opens an InputStream for the URI with the ContentResolver and hands it, with options
            // and 8192, to a4.b_2.l, which emits to the collector through p6.f_2. The stream goes
            // to i8.l_2.C on every exit: with the throwable on failure and with null on success.
            10 -> {
                val stream: Closeable?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    stream = _result as Closeable?
                    try {
                        a.a_2.N(result)
                    } catch (throwable: Throwable) {
                        i8.l_2.C(stream, throwable)
                        throw throwable
                    }
                } else {
                    a.a_2.N(result)
                    val collector = _result as u7.g_2?
                    val input: InputStream? =
                        ((_this as k5.h_2).e as ContentResolver).openInputStream(p0 as Uri)
                    stream = input
                    // openInputStream may return null; that case throws r6.t_2 before anything is
                    // read.
                    if (input == null) {
                        throw r6.t_2(null)
                    }
                    val options = p1 as r6.a0_2?
                    try {
                        val emitter = p6.f_2(collector, null, 0)
                        // The stream is kept in _result so the resume path can still pass it to
                        // i8.l_2.C.
                        _result = stream
                        label = 1
                        if (a4.b_2.l(input, options, 8192, emitter, this) === suspended) return suspended
                    } catch (throwable: Throwable) {
                        i8.l_2.C(stream, throwable)
                        throw throwable
                    }
                }
                i8.l_2.C(stream, null)
                return unit
            }

            // Builds a snapshot flow from d1.u_2 over the source, passes it through t4.c_2 and
            // then u7.c0_2.e with -1, and collects it with r.h1_2 built from the other three
            // slots. A suspended collect returns the marker through unit.
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    val source = _result as t1.v0_2?
                    val snapshots = t1.p_2.z(d1.u_2(source, 11))
                    val flow = u7.c0_2.e(t4.c_2(2, snapshots), -1)
                    val collector = r.h1_2(_this as r.a2_2?, p0 as String?, p1 as t1.v0_2?, 0)
                    label = 1
                    if (flow.p(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Uploads a picked file with SuspendWorker on y7.d_2.f. It then finds the attachment
            // keyed by _this in the current composer state and records the outcome on it.
            12 -> {
                val attachmentId = _this as String?
                val viewModel = _result as ThreadViewModel
                val stateHolder = viewModel.state
                var match: Any? = null
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                    outcome = result
                } else {
                    a.a_2.N(result)
                    val upload = app.account.SuspendWorker(viewModel, p0 as app.auth.AuthManager?, p1 as UploadRequest?, null, 7)
                    label = 1
                    outcome = r7.z_2.z(y7.d_2.f, upload, this)
                    if (outcome === suspended) return suspended
                }
                // The lookup happens after the upload, in the state as it is then, and the first
                // key match wins.
                val uploadResult = outcome as UploadResult?
                val iterator = (stateHolder.value as ThreadUiState).composer.attachments.iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if ((candidate as Attachment).key == attachmentId) {
                        match = candidate
                        break
                    }
                }
                // With no match, nothing is recorded and the upload result is dropped.
                val attachment = match as Attachment?
                if (attachment != null) {
                    if (uploadResult != null) {
                        if (uploadResult is UploadSuccess) {
                            // On success, the attachment id is mapped to the uploaded key, then a
                            // copy of the attachment made by Attachment.copy with 11 is upserted.
                            viewModel.attachmentsById.put(attachmentId!!, uploadResult.key)
                            viewModel.upsertItem(Attachment.copy(attachment, 11))
                            return unit
                        }
                        if (uploadResult is UploadFailure) {
                            val reason = uploadResult.reason
                            Log.w("OrbitlyThread", "an attachment did not upload: $reason")
                            // The reason "session" also sets closeRequested. Only "put_403" marks
                            // the UploadError as forbidden.
                            if (reason == "session") {
                                viewModel.closeRequested.value = true
                            }
                            // On failure, a copy made with 3 is upserted, and an UploadError
                            // carrying the attachment's name is set on the thread state.
                            viewModel.upsertItem(Attachment.copy(attachment, 3))
                            val current = stateHolder.value as ThreadUiState
                            val name = attachment.name
                            val forbidden = reason == "put_403"
                            stateHolder.value = current.copy(attachmentRefused = UploadError(name, forbidden))
                            return unit
                        }
                    }
                    // When the attachment exists, a null result or any other UploadResult type
                    // throws m5.d_2.
                    throw m5.d_2()
                }
                return unit
            }

            // Sends an update built by r.j1_2 from the UpdateThreadDto through viewModel.request.
            // On a successful answer, the state is replaced by the function in _this applied to
            // it; otherwise menuRefused is set to the pending action in p0.
            13 -> {
                val viewModel = _result as ThreadViewModel
                val stateHolder = viewModel.state
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                    outcome = result
                } else {
                    a.a_2.N(result)
                    val body = p1 as app.model.UpdateThreadDto?
                    val call = r.j1_2(7, viewModel, body)
                    label = 1
                    // request is called as a three-argument function, with null first and this
                    // instance as the last argument.
                    outcome = (viewModel::request as (Any?, Any?, Any?) -> Any?)(null, call, this)
                    if (outcome === suspended) return suspended
                }
                // A null answer is handled the same way as an unsuccessful one.
                val callResult = outcome as CallResult?
                stateHolder.value = (
                    if (callResult != null && ThreadViewModel.isSuccess(callResult)) {
                        (_this as g7.c_2).g(stateHolder.value) as ThreadUiState
                    } else {
                        (stateHolder.value as ThreadUiState).copy(menuRefused = p0 as PendingAction?)
                    }
                )
                return unit
            }

            // Converts the requested Rect into h4.k, runs r3.c_2.a for the ScrollCaptureSession,
            // and passes r2.a0_2.s of the captured value to the Consumer.
            14 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                    outcome = result
                } else {
                    a.a_2.N(result)
                    val capture = _result as r3.c_2?
                    val session = _this as ScrollCaptureSession?
                    val rect = p0 as Rect
                    // Example: a Rect with left 0, top 100, right 1080 and bottom 600 becomes
                    // h4.k(0, 100, 1080, 600), keeping that order.
                    val bounds = h4.k(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    outcome = r3.c_2.a(capture, session, bounds, this)
                    if (outcome === suspended) return suspended
                }
                val captured = outcome as h4.k?
                (p1 as Consumer<Any?>).accept(r2.a0_2.s(captured))
                return unit
            }

            // While r7.z_2.q(scope.k()) holds, the loop receives from host.f through h and passes
            // each message, with host.a_3, to s0.u3_2.c. host.g is set to null on every exit,
            // whether the condition fails or something throws.
            15 -> {
                val host = p1 as s0.u3_2
                val scope: r7.x_2?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = _result as r7.x_2?
                        try {
                            a.a_2.N(result)
                        } catch (throwable: Throwable) {
                            host.g = null
                            throw throwable
                        }
                    } else {
                        // Resumed after a receive: result is the message, and the target and
                        // visuals come from the slots saved before the receive.
                        val visuals = p0 as s0.f3_2?
                        val target = _this as s0.u3_2?
                        scope = _result as r7.x_2?
                        try {
                            a.a_2.N(result)
                            val message = result as s0.s3_2?
                            _result = scope
                            // host and visuals are cleared from the slots before the second
                            // suspension because nothing after it reads them; the next pass
                            // reloads both from host.
                            _this = null
                            p0 = null
                            label = 2
                            if (s0.u3_2.c(target, visuals, message, this) === suspended) return suspended
                        } catch (throwable: Throwable) {
                            host.g = null
                            throw throwable
                        }
                    }
                } else {
                    a.a_2.N(result)
                    scope = _result as r7.x_2?
                }
                // Both resume paths fall into this loop, which checks the condition again before
                // the next receive.
                try {
                    while (r7.z_2.q(scope!!.k())) {
                        val visuals = host.a_3
                        val channel = host.f
                        _result = scope
                        _this = host
                        p0 = visuals
                        label = 1
                        val received = channel.h(this)
                        if (received === suspended) return suspended
                        val message = received as s0.s3_2?
                        _result = scope
                        _this = null
                        p0 = null
                        label = 2
                        if (s0.u3_2.c(host, visuals, message, this) === suspended) return suspended
                    }
                } catch (throwable: Throwable) {
                    host.g = null
                    throw throwable
                }
                host.g = null
                return unit
            }

            // Handles one command taken from _result. Ordinal 0 collects upstream into
            // sharedState, ordinal 1 does nothing, ordinal 2 calls sharedState.i with the value in
            // p1, and any other ordinal throws m5.d_2.
            16 -> {
                val sharedState = p0 as u7.l0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    val ordinal = (_result as u7.e0).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw m5.d_2()
                            }
                            // When p1 is the u7.c0_2.a_3 object, the reset is refused with
                            // UnsupportedOperationException.
                            val initial = p1 as Float?
                            if ((initial as Any?) === u7.c0_2.a_3) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            sharedState.i(null, initial)
                        }
                    } else {
                        val upstream = _this as u7.f_2
                        label = 1
                        if (upstream.p(sharedState, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }

            else -> {
                // Starts sharing upstream into sharedState according to the u7.i0_2 in _result.
                // u7.f0_2.a collects at once (label 1). u7.f0_2.b waits on sharedState.f() with
                // u7.u_2 (label 2) and then collects (label 3). Any other value turns its commands
                // into a flow handled by a step-16 instance (label 4).
                val upstream = _this as u7.f_2
                val sharedState = p0 as u7.l0_2
                if (label != 0) {
                    // Labels 1, 3 and 4 end after their single call, so resuming them just returns
                    // unit; label 2 falls through to the collect.
                    if (label == 1) {
                        a.a_2.N(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.N(result)
                        return unit
                    }
                    a.a_2.N(result)
                } else {
                    a.a_2.N(result)
                    val started = _result as u7.i0_2?
                    if (started === u7.f0_2.a) {
                        label = 1
                        if (upstream.p(sharedState, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== u7.f0_2.b) {
                        val subscriptions = sharedState.f()
                        // The command flow joins u7.h0_2 of started with sharedState.f() through
                        // v7.j_2 with SUSPEND, then goes through u7.m_2 with r.i1_2 and two
                        // u7.c0_2.h calls.
                        val commandSource = u7.h0_2(started, null)
                        val commands = v7.j_2(commandSource, subscriptions, x6.i_2.d, -2, t7.a_2.SUSPEND)
                        val filter = r.i1_2(2, null, 2)
                        val flow = u7.c0_2.h(u7.c0_2.h(u7.m_2(1, commands, filter)))
                        // Built with a null completion and no _result. When invoked through e, m
                        // gives the copy the command as _result, which the step-16 body then
                        // reads.
                        val handler = SuspendStepCoroutine(upstream, sharedState, p1 as Float?, null, 16)
                        label = 4
                        if (u7.c0_2.g(flow, handler, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptions = sharedState.f()
                    val firstSubscriber = u7.u_2(2, null)
                    label = 2
                    if (u7.c0_2.j(subscriptions, firstSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                // Reached at once after a wait that did not suspend, or on a label-2 resume; a
                // suspended collect returns the marker through unit.
                if (upstream.p(sharedState, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
        }
    }
}
