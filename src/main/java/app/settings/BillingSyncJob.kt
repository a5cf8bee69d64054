package app.settings

import app.chat.ThreadViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Refreshes the settings header: e-mail and plan label are fetched in
// parallel, the active workspace is looked up from the current selection.
internal suspend fun AppViewModel.refreshSettingsState() = coroutineScope {
    val profileDeferred = async {
        refreshProfileEmail()
    }
    val billingDeferred = async {
        readBillingStatus()
    }

    val current = planInfo.value
    val activeWorkspace = current.all.firstOrNull { workspace -> workspace.id == current.current }

    // If the profile read returns null, the e-mail already shown is kept.
    val email = profileDeferred.await() ?: profileState.value.email
    val billing = billingDeferred.await()

    profileState.value = SettingsState(
        email,
        billing?.let { AppViewModel.planLabel(this@refreshSettingsState, it.plan) },
        activeWorkspace?.name,
        planInfo.value.all.size > 1,
        0,
    )
}

// Consumes [channel]; for each value it skips ahead to the newest one that is
// already queued and handles that in its own coroutine.
internal suspend fun CoroutineScope.consumeLatest(
    channel: Channel<Any?>,
    target: o0.c_2,
    firstState: t1.v0_2,
    secondState: t1.v0_2,
) {
    for (item in channel) {
        // Takes at most one more queued value; if none is queued, or the queued value is null, the
        // received item is used.
        val latest = channel.tryReceive().getOrNull() ?: item
        // The loop does not wait, so handlers for successive values may run concurrently.
        launch {
            (app.ui.SuspendStepCoroutine(latest, target, firstState, secondState, null, 6) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}

// Runs [block] as the only mutator of [mutatorMutex] at default priority,
// cancelling a mutator that is still running.
internal suspend fun <R> runMutation(mutatorMutex: o0.o0_2, block: suspend () -> R): R = coroutineScope {
    val mutator = o0.n0_2(coroutineContext[Job]!!)
    val currentMutator = mutatorMutex.a
    while (true) {
        val previous = currentMutator.get()
        if (previous != null) {
            val priority = o0.l0_2.Default
            if (priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        // Retries if another mutator replaced the slot between get and compareAndSet; only the
        // mutator that was displaced is cancelled.
        if (currentMutator.compareAndSet(previous, mutator)) {
            previous?.a?.cancel(o0.m0_2("Mutation interrupted", 0))
            break
        }
    }
    // The lock is taken after registering, so this waits until the cancelled predecessor leaves
    // its block.
    mutatorMutex.b.lock()
    try {
        try {
            block()
        } finally {
            // Only clear the slot if this mutator still holds it.
            while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
            }
        }
    } finally {
        mutatorMutex.b.unlock()
    }
}

// Loads three parts of the screen in parallel and returns them together.
internal suspend fun ThreadViewModel.loadThreadScreen() = coroutineScope {
    val primary = async {
        request(null, app.chat.ThreadActionFunction(this@loadThreadScreen, 7) as () -> app.ui.ApiAnswer)
    }
    val secondary = async {
        readMessages(threadPath() + "/messages?limit=50", null)
    }
    val extra = async {
        request(null, app.chat.ThreadActionFunction(this@loadThreadScreen, 3) as () -> app.ui.ApiAnswer)
    }
    // The results are awaited in order; if any load fails, coroutineScope cancels the other two.
    Triple(primary.await(), secondary.await(), extra.await())
}

internal suspend fun e3.a0_2.detectPressGestures(
    firstHandler: Function1<Any?, Any?>?,
    secondHandler: Function1<Any?, Any?>?,
    pressHandler: Function3<Any?, Any?, Any?, Any?>?,
    lastHandler: Function1<Any?, Any?>?,
) {
    coroutineScope {
        val pressScope = s0.j2_2(this@detectPressGestures)
        s0.h_2.k(
            this@detectPressGestures,
            s0.l3_2(this, pressScope, firstHandler, secondHandler, pressHandler, lastHandler, null),
        )
    }
}
