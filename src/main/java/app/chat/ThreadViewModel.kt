/*
 * Holds the state of one discussion-thread screen as Compose state and drives it through API calls
 * launched on viewModelScope. At construction it subscribes to the account channel's thread.run
 * events, reads the thread, looks up an awaited run when asked to, and starts the model and menu
 * reads. onEvent is the single entry for screen actions: it routes sends, stops, retries,
 * dictation, paging and menu commands. Every network call passes through request, which runs the
 * call on the IO dispatcher, turns an IOException into null and raises closeRequested on an
 * unauthorized reply. A send either speaks to the running run, posts a message and then starts a
 * run, or, when there is no thread yet, goes through RunSender with a reusable session. A started
 * run is followed by followRun, which cancels any earlier follow and streams the run's events into
 * ChatEventHandler.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.ApiHost
import app.api.ApiPort
import app.dordalio.Factory
import app.http.JitterRandom
import app.http.LiveKt
import app.ui.FrameParser
import runtime.ResultHolder
import app.ui.ApiAnswer as ApiResponse
import app.ui.JsonErrors.shortMessage as describeJsonError
import app.upload.UploadedBlob as Attachment
import app.chat.util.ChatStateUtils
import app.summary.AacFrame
import app.summary.AudioCaptureTask as CaptureLoop
import app.summary.CaptureState
import app.summary.DictationSession as DictationController
import app.summary.ResultCollector as FrameSink
import app.ui.ActionRunner
import pipeline.PipelineStep
import app.model.CreateMessageDto
import app.model.CreateMessageDtoMetadata
import app.model.CreateMessageDtoMetadataAttachmentsItem
import app.model.CreateRunDto
import app.model.MessageDto
import app.model.RunSayRequest
import app.model.UpdateThreadDto
import app.http.AccountSync
import app.http.TerminalStatuses as RunStatuses
import app.http.EventFilter
import app.send.Delivered
import app.send.Refused
import app.send.RunRequest
import app.send.RunSender
import app.send.SendOutcome
import app.send.SendSession
import app.send.Unreachable
import app.support.AppUtils.Companion.parseMessage
import app.AppHelpers.Companion.parseRunDto as parseRun
import app.model.RunSayAnswer
import java.io.IOException
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state of one discussion thread: its messages, the composer, the
 * followed run and the dictation.
 */
class ThreadViewModel(
    app: Application,
    saved: SavedStateHandle,
) : AndroidViewModel(app) {
    /**
     * The send session kept between sendViaRunner attempts; it is null after a delivery or a 409
     * refusal, so the next attempt opens a session with a fresh id.
     */
    var session: SendSession? = null
    /**
     * The coroutine following the current run's stream; followRun cancels it before launching the
     * next follow.
     */
    var runJob: Job? = null
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var syncChannel: t7.c_2
    /**
     * Every method replaces this value with a copy; the writes happen on viewModelScope's main
     * dispatcher, so each write builds on whatever state.value holds at that moment, including
     * changes made while a request was out.
     */
    @JvmField
    val state = mutableStateOf(ThreadState(null, 0x48))
    /** Raised when the session is refused: the screen closes. */
    @JvmField
    val closeRequested = mutableStateOf(false)
    /**
     * Null means the discussion has no thread yet: threadPath then throws, and send goes through
     * sendViaRunner instead.
     */
    @JvmField
    val threadId: String? = saved.get<String>("thread")
    /**
     * Set by sendViaRunner once a run request is delivered; the content reads it as pendingAction.
     */
    val delivered = mutableStateOf<Delivered?>(null)
    /**
     * Read once from the saved state and reset to false there at once, so a view model created
     * again from the same handle does not look up the run a second time.
     */
    val awaitsRun: Boolean = (saved.get<Boolean>("awaitsRun") ?: false).also { saved["awaitsRun"] = false }
    /**
     * Uploaded blobs keyed by the composer attachment key; send resolves ready attachments through
     * this map and removes those it sends, and RemoveAttachment drops one.
     */
    val attachmentsById = LinkedHashMap<String, Attachment>()
    /**
     * Failed sends keyed by turn key; markFailed fills it and RetrySend takes entries out, in
     * insertion order.
     */
    val pendingSends = LinkedHashMap<String, Unsent>()
    /**
     * Closing it removes this view model's subscription from the account channel; onCleared does
     * that.
     */
    val dispatcher: AutoCloseable

    /**
     * The subscription is added at construction, before the thread is read, and stays until
     * onCleared closes dispatcher.
     */
    init {
        val hub = AccountSync.channel
        val subscription = EventFilter(setOf("thread.run"), ThreadFollowHandler(this, 0))
        hub.listeners.add(subscription)
        dispatcher = AutoCloseable { hub.listeners.remove(subscription) }
    }

    /** The screen's state under the name its Java content reads. */
    @JvmField
    val uiState = state

    /** A first message delivered from the home screen: the thread to open (under the name the content reads). */
    @JvmField
    val pendingAction = delivered

    /** A run the account channel told while the first read was still out, followed once it is in. */
    @JvmField
    val pendingRunId = AtomicReference<String?>(null)

    /** The thread's mark shown, set at once and put back when the API refuses it. */
    val markState = mutableStateOf<ThreadMark?>(null)

    /** The application's context. */
    fun context(): Context = getApplication()

    /** Reads the thread again (the failed screen's Retry). */
    fun reload() {
        // The failed flags are cleared and loading is shown before the read starts; loading is
        // cleared after loadThread returns, whatever its outcome.
        state.value = state.value.copy(loading = true, failed = false, failedStatus = null)
        viewModelScope.launch {
            loadThread()
            state.value = state.value.copy(loading = false)
        }
    }

    /**
     * The id of the run followed most recently, set when followRun's coroutine starts.
     */
    val lastRunId = AtomicReference<String?>(null)

    init {
        // Without a thread id there is nothing to read, so loading is cleared at once.
        if (threadId != null) {
            viewModelScope.launch {
                loadThread()
                // loading is cleared whether or not the thread was read.
                state.value = state.value.copy(loading = false)
            }
        } else {
            state.value = state.value.copy(loading = false)
        }
        viewModelScope.launch {
            // When the screen was opened waiting for a run, the thread's latest run is read.
            if (awaitsRun) {
                // parseLatestRun gives RunKnown with a null id when there are no runs or the run
                // has finished, and RunUnknown on a failed read, so only a live run reaches
                // followRun.
                val lookup = parseLatestRun(request(null) { api().get(runsPath()) })
                val runId = (lookup as? RunKnown)?.runId
                if (runId != null) followRun(runId)
            }
        }
        // The models offered and the thread menu's sections are read with the screen.
        viewModelScope.launch(block = ThreadCoroutine(this@ThreadViewModel, 3))
        viewModelScope.launch(block = ThreadCoroutine(this@ThreadViewModel, 5))
    }

    /** Posts a dictation take to the thread (its transcription is the answer). */
    val takeSender: suspend (ByteArray) -> ApiResponse? = { take -> request(null) { api().sendFrame(threadPath(), take) } }

    /**
     * The controller shares viewModelScope and posts takes through takeSender; one of its
     * callbacks is a reference to send(). The ThreadCommand and CancelDictation branches of
     * onEvent drive its recognizer slot and composer sink directly.
     */
    @JvmField
    val dictation = DictationController(
        viewModelScope,
        takeSender,
        ThreadActionFunction(this, 0),
        ThreadFollowHandler(this, 1),
        ThreadFollowHandler(this, 2),
        ActionRunner(0, this, ThreadViewModel::class.java, "send", "send()V", 0, 0, 12),
        ThreadFollowHandler(this, 3),
        ThreadActionFunction(this, 1),
    )

    /**
     * Asks for a single run; parseLatestRun looks only at the first element of the returned array.
     */
    fun runsPath(): String = threadPath() + "/runs?limit=1"

    /**
     * Reads message pages, following the next cursor until a page holds a message
     * the screen already shows; `null` when a page could not be read.
     */
    suspend fun loadHistory(): List<MessageDto>? {
        val collected = ArrayList<MessageDto>()
        val path = messagesPath() ?: return collected
        // The first page is read without timings.
        var page = readMessages(path, null)
        while (true) {
            // A failed page throws away everything collected so far: the caller gets null, not a
            // partial list.
            if (page == null) return null
            val messages = page.messages
            collected.addAll(messages)
            // The known ids are rebuilt for each page from the current state, since the state may
            // change while a page is being read.
            val known = state.value.items
            val knownIds = HashSet<String>()
            for (item in known) {
                // A server id comes from messageId, or from the key when the key has no ':'. For
                // example, a key 'local:abc' with no messageId adds nothing, while a key 'm42'
                // adds 'm42'.
                val id = item.messageId ?: item.key.takeUnless { it.contains(':') }
                if (id != null) knownIds.add(id)
            }
            // With no items shown there is nothing to join up with, so one page is enough.
            if (known.isEmpty()) return collected
            // Local turns (keys with ':') carry no server id to anchor on.
            if (known.all { it.messageId == null && it.key.contains(':') }) return collected
            // Stops at the first page that overlaps the shown items; that page is still included
            // whole.
            if (messages.any { knownIds.contains(it.id) }) return collected
            // Without a next cursor the history is complete.
            val next = page.next ?: return collected
            page = readMessages(next, null)
        }
    }

    /**
     * Returns one of three outcomes. RunKnown carries an id for a run still going. RunKnown(null)
     * means there is no run or the run has finished. RunUnknown means the reply was missing, not
     * 2xx, had no body, or was not a JSON array of runs.
     */
    fun parseLatestRun(response: ApiResponse?): RunLookup {
        val code = response?.status
        val body = response?.body
        val lookup: RunLookup = if (code != null && code in 200..299 && body != null) {
            try {
                val runs = JSONArray(body)
                // An empty array means the thread has no run: the answer is known, but there is
                // nothing to follow.
                if (runs.length() == 0) {
                    RunKnown(null)
                } else {
                    val run = parseRun(runs.getJSONObject(0))
                    // A run in a terminal status is not followed.
                    RunKnown(if (RunStatuses.ALL.contains(run.status)) null else run.id)
                }
            } catch (e: JSONException) {
                // Malformed JSON, from the array or from parseRun, is treated like a failed read
                // rather than like having no run.
                RunUnknown
            }
        } else {
            RunUnknown
        }
        // Only the unknown case is logged; the status shows as null when no response came back.
        if (lookup == RunUnknown) {
            Log.w("ChatThread", "the thread's runs were not read: " + response?.status)
        }
        return lookup
    }

    /**
     * Sends the text to the running run with a fresh random id on each call. On success the local
     * turn is confirmed under the returned message id, or under its own key when none comes back,
     * and the composer is released.
     */
    suspend fun sayToRun(key: String, runId: String, text: String) {
        val say = RunSayRequest(text, UUID.randomUUID().toString())
        val response = request(null) { api().say(runId, say) }
        // A missing reply, a non-2xx status and an unparseable body all leave answer null.
        val answer = response?.takeIf { isSuccess(it) }?.let { ok ->
            parseOrNull("a word to a run") { ResponseParser(ok, 0).run() as RunSayAnswer }
        }
        // The turn is kept for RetrySend, which reposts the text through postMessageAndRun rather
        // than to the run.
        if (answer == null) {
            markFailed(key, Unsent(text, null))
            return
        }
        if (answer.delivered) {
            val confirmed = ChatStateUtils.confirmTurn(state.value, key, answer.messageId ?: key)
            state.value = confirmed.copy(composer = confirmed.composer.copy(sending = false))
            return
        }
        // too_long fails the turn; any other refusal falls through to posting the text as a
        // message.
        if (answer.reason == "too_long") {
            markFailed(key, Unsent(text, null))
            return
        }
        // Not accepted by the run: post it as a message and start a run.
        postMessageAndRun(key, Unsent(text, null))
    }

    /**
     * Removes the account channel subscription and cancels the dictation recognizer; the lifecycle
     * library cancels viewModelScope itself, and runJob with it.
     */
    override fun onCleared() {
        dispatcher.close()
        dictation.recognizer.cancel()
    }

    /**
     * Runs the blocking call on Dispatchers.IO. Cancellation is rethrown, so a cancelled coroutine
     * stops instead of looking like a failed read. An IOException yields null after a log, and any
     * other exception reaches the caller's coroutine.
     */
    suspend fun request(timings: Timings?, call: () -> ApiResponse): ApiResponse? {
        val response = try {
            withContext(Dispatchers.IO) { call() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Log.w("ChatThread", "a thread read failed: " + e.javaClass.simpleName)
            return null
        }
        // A signed-out reply still goes back to the caller; it only raises closeRequested.
        if (response.isUnauthorized()) {
            closeRequested.value = true
        }
        return response
    }

    /**
     * Stores the unsent text under the turn's key and rebuilds the person message with that key
     * through PersonMessage.copy. Items of other kinds or keys are left as they are, and the
     * composer is released.
     */
    fun markFailed(key: String, pending: Unsent) {
        pendingSends[key] = pending
        val s = state.value
        state.value = s.copy(
            items = s.items.map { if (it is PersonMessage && it.key == key) PersonMessage.copy(it, it.key, 1) else it },
            composer = s.composer.copy(sending = false),
        )
    }

    /**
     * Cancels any previous follow and resets the view for the new run: the composer is marked
     * running, live events are emptied, and no run is awaited and no turn is open. Then it
     * launches the stream.
     */
    fun followRun(runId: String) {
        runJob?.cancel()
        val s = state.value
        state.value = s.copy(
            composer = s.composer.copy(running = true, sending = false),
            runId = runId,
            live = emptyList<Any>(),
            awaitingRun = false,
            turnOpen = false,
        )
        // The run id is percent-encoded and '+' is turned into '%20', because URLEncoder writes
        // spaces as '+' (for example 'run a' becomes 'run%20a'). The handler receives this
        // coroutine's cancel(), so ending the follow from the stream cancels runJob itself.
        runJob = viewModelScope.launch {
            // Recorded inside the coroutine, so it changes only once the launch actually runs.
            lastRunId.set(runId)
            // The run's stream reconnects from the last event taken until its end or a withheld
            // answer, which the handler signals to the sink: that ends the follow.
            LiveKt.connect(
                "/v1/run/" + URLEncoder.encode(runId, "UTF-8").replace("+", "%20") + "/stream", null, FrameParser(runId, 6), Factory(7), null,
                LiveKt.DEFAULT_POLICY, i5.a0_2(12), JitterRandom.INSTANCE, 16,
            ).collect(ChatEventHandler(this@ThreadViewModel, threadId, { cancel() }, ResultHolder(), ResultHolder()))
        }
    }

    /**
     * Ignores runs of a deleted thread and the run already followed, so a repeated channel event
     * does not restart the stream.
     */
    fun followChannelRun(runId: String) {
        if (!state.value.deleted && runId != state.value.runId) {
            state.value = state.value.copy(awaitingRun = false, turnOpen = false)
            Log.i("ChatThread", "the account channel told a run of this discussion: it is followed")
            followRun(runId)
        }
    }

    /**
     * Throws IllegalStateException when there is no thread id, so an API call built on this path
     * for a discussion without a thread throws instead of being sent.
     */
    fun threadPath(): String {
        val id = threadId ?: throw IllegalStateException("the home's discussion has no thread yet")
        // Encoded like run ids: thread 'a b' gives /v1/thread/a%20b.
        return "/v1/thread/" + URLEncoder.encode(id, "UTF-8").replace("+", "%20")
    }

    /**
     * Fifty messages per page; like threadPath, it throws when there is no thread id.
     */
    fun messagesPath(): String? = threadPath() + "/messages?limit=50"

    /**
     * Handles each event on the calling thread. State changes happen synchronously, and API calls
     * are launched as coroutines.
     */
    fun onEvent(event: Marker) {
        when (event) {
            is ComposerText -> {
                state.value = state.value.copy(
                    composer = state.value.composer.copy(text = event.text, slipped = false),
                )
            }
            Send -> send()
            // Stop applies only when the last item is a person message, a turn is open, nothing is
            // being sent and the user may write. It marks the composer sending and closes the turn
            // before asking the API to stop, using the run id or, when there is none, the turn's
            // key.
            Stop -> {
                val s = state.value
                val last = s.items.lastOrNull() as? PersonMessage
                val turn = if (last == null || !s.turnOpen || s.composer.sending || !s.composer.mayWrite) null else last
                if (turn != null) {
                    state.value = s.copy(composer = s.composer.copy(sending = true), turnOpen = false)
                    viewModelScope.launch { request(null) { api().stopRun(threadPath(), s.runId ?: turn.key) } }
                }
            }
            // The run is followed again only when the thread's latest run is still this same run
            // and has not finished.
            ResumeRun -> {
                val runId = state.value.runId
                if (runId != null) {
                    viewModelScope.launch {
                        val lookup = parseLatestRun(request(null) { api().get(runsPath()) })
                        if (lookup is RunKnown && lookup.runId == runId) followRun(runId)
                    }
                }
            }
            is RetrySend -> {
                // The pending send is taken out and put back unless the composer is idle. When
                // idle, the turn is added again under the same key and posted again; a message id
                // already created is reused, so only the run is started.
                val key = event.key
                val pending = pendingSends.remove(key)
                if (pending != null) {
                    if (!state.value.composer.sending && !state.value.composer.running) {
                        state.value = ChatStateUtils.addUserTurn(state.value, key, pending.text, false)
                        viewModelScope.launch { postMessageAndRun(key, pending) }
                        return
                    }
                    pendingSends[key] = pending
                }
            }
            // Starts dictation capture. Nothing happens while a capture is already held in the
            // recognizer slot, while transcribing, or when the user may not write.
            ThreadCommand -> {
                val controller = dictation
                val composer = controller.settings.a() as ComposerState
                val slot = controller.recognizer
                if (slot.cache != null) return
                if (!composer.transcribing && composer.mayWrite) {
                    // Encoded frames go to a FrameSink on viewModelScope, fed from the capture
                    // thread through CaptureState's callback.
                    val sink = FrameSink(viewModelScope, PipelineStep(slot.label, null, null, 0))
                    val capture = CaptureState { frame -> sink.frame(frame as AacFrame) }
                    // 16 kHz mono 16-bit PCM from the voice-recognition source, encoded as AAC-LC.
                    val minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2)
                    // getMinBufferSize returns a negative error code for unsupported parameters;
                    // that skips straight to reporting an error.
                    if (minBufferSize > 0) {
                        // The buffer is at least 8192 bytes: a minimum of 1280 gives 8192, and a
                        // minimum of 12000 gives 12000.
                        val bufferSize = maxOf(minBufferSize, 8192)
                        val record = try {
                            AudioRecord(6, 16000, 16, 2, bufferSize)
                        } catch (e: Exception) {
                            Log.w("ChatDictation", "the microphone could not be opened: " + e.javaClass.simpleName)
                            controller.errorSink.g(true)
                            return
                        }
                        // 1 is AudioRecord.STATE_INITIALIZED; a record that did not initialize is
                        // released and reported.
                        if (record.state == 1) {
                            val codec = try {
                                val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1)
                                // Profile 2 is AAC-LC at 64 kbit/s. max-input-size matches the
                                // record buffer, so one read fits one encoder input.
                                format.setInteger("aac-profile", 2)
                                format.setInteger("bitrate", 64000)
                                format.setInteger("max-input-size", bufferSize)
                                val encoder = MediaCodec.createEncoderByType("audio/mp4a-latm")
                                // Flag 1 configures the codec as an encoder.
                                encoder.configure(format, null, null, 1)
                                encoder.start()
                                encoder
                            } catch (e: Exception) {
                                Log.w("ChatDictation", "no AAC encoder could be opened: " + e.javaClass.simpleName)
                                // The record is released here because nothing else holds it yet.
                                record.release()
                                controller.errorSink.g(true)
                                return
                            }
                            // The state is marked recording and the record started before the
                            // capture thread is launched, so the thread begins on a running
                            // record.
                            capture.recording = true
                            record.startRecording()
                            Log.i("ChatDictation", "capture opened")
                            val thread = Thread(CaptureLoop(capture, record, codec, bufferSize), "chat-dictation")
                            thread.start()
                            capture.thread = thread
                            // The sink and the capture go into the recognizer slot; a held cache
                            // blocks a second start and is what CancelDictation checks.
                            slot.tags = sink
                            slot.cache = capture
                            // lastStopNanos takes the controller clock's reading at start.
                            controller.lastStopNanos = (controller.clock.a() as Number).toLong()
                            controller.errorSink.g(false)
                            controller.callback.g(false)
                            controller.sink.g(
                                composer.copy(recording = true, slipped = false, explains = controller.now.a() as Boolean),
                            )
                            return
                        }
                        // Reached when the record did not initialize.
                        record.release()
                    }
                    // Reached when no valid buffer size was reported or the record did not
                    // initialize.
                    controller.errorSink.g(true)
                    return
                }
            }
            is StopRecording -> dictation.stop(event.send)
            // Acts only while a capture is held; the slot's cancel ends it, and the composer is
            // shown as neither recording nor explaining.
            CancelDictation -> {
                val controller = dictation
                val slot = controller.recognizer
                if (slot.cache != null) {
                    slot.cancel()
                    controller.sink.g((controller.settings.a() as ComposerState).copy(recording = false, explains = false))
                }
            }
            LoadOlder -> {
                val s = state.value
                val cursor = s.olderFrom
                // Needs a cursor to older messages and no read under way, and is refused for a
                // deleted thread; loadingOlder keeps a second page request from starting while one
                // is out.
                if (cursor != null && !s.loadingOlder && !s.loading && !s.deleted) {
                    state.value = s.copy(loadingOlder = true)
                    // Timings are collected only when debug logging is enabled for the ChatThread
                    // tag.
                    val timings = if (Log.isLoggable("ChatThread", Log.DEBUG)) Timings(SystemClock.elapsedRealtime()) else null
                    viewModelScope.launch {
                        val page = readMessages(cursor, timings)
                        // withOlder receives null for a failed page; loadingOlder is cleared
                        // either way.
                        state.value = ChatStateUtils.withOlder(state.value, page).copy(loadingOlder = false)
                    }
                }
            }
            is RemoveAttachment -> {
                // The blob is dropped together with the composer entry, so a later send cannot
                // resolve it.
                val id = event.key
                attachmentsById.remove(id)
                val composer = state.value.composer
                val s = state.value
                state.value = s.copy(composer = composer.copy(attachments = composer.attachments.filter { it.key != id }))
            }
            is ChooseMode -> {
                state.value = state.value.copy(composer = state.value.composer.copy(mode = event.mode))
            }
            is ChooseCalibre -> {
                // Unknown ids are ignored, and choosing the default is stored as null. With
                // default 'm1', choosing 'm1' sets calibre to null, while choosing 'm2' sets 'm2'.
                val s = state.value
                val composer = state.value.composer
                val id = event.id
                state.value = s.copy(
                    composer = if (composer.calibres.contains(id)) {
                        composer.copy(calibre = if (id != composer.defaultCalibre) id else null)
                    } else {
                        composer
                    },
                )
            }
            is ChooseEffort -> {
                // Only efforts listed in Efforts.levels are accepted; any other value leaves the
                // composer unchanged.
                val s = state.value
                val composer = state.value.composer
                val effort = event.effort
                state.value = s.copy(
                    composer = if (Efforts.levels.contains(effort)) composer.copy(effort = effort) else composer,
                )
            }
            is Menu2 -> {
                val action = event.event
                val mark = markState.value
                // Any previous menu refusal is cleared before the new action runs.
                state.value = state.value.copy(menuRefused = null)
                when (action) {
                    // Toggling needs a known mark; before a mark is loaded it does nothing.
                    ToggleMark -> if (mark != null) applyMark(ThreadMark(mark.id, !mark.on))
                    is Unmark -> applyMark(ThreadMark(action.id, false))
                    Duplicate -> viewModelScope.launch { request(null) { api().duplicateThread(threadPath()) } }
                    is DeleteMessage -> {
                        val id = action.id
                        viewModelScope.launch { request(null) { api().deleteMessage(threadPath(), id) } }
                    }
                    ToggleArchive -> {
                        // The request carries the opposite of the archived flag at tap time. The
                        // state flips only after a 2xx reply, so a failed call leaves it
                        // unchanged.
                        val dto = UpdateThreadDto(null, !state.value.archived, 0)
                        val kind = ThreadUpdate.ARCHIVE
                        val apply: (ThreadState) -> ThreadState = { s -> s.copy(archived = !s.archived) }
                        viewModelScope.launch {
                            val response = request(null) { api().updateThread(threadPath(), kind, dto) }
                            if (response != null && isSuccess(response)) state.value = apply(state.value)
                        }
                    }
                    is RenameAction -> {
                        // The new title shows only after a 2xx reply.
                        val dto = UpdateThreadDto(action.title, null, 0)
                        val kind = ThreadUpdate.RENAME
                        val apply: (ThreadState) -> ThreadState = { s -> s.copy(title = action.title) }
                        viewModelScope.launch {
                            val response = request(null) { api().updateThread(threadPath(), kind, dto) }
                            if (response != null && isSuccess(response)) state.value = apply(state.value)
                        }
                    }
                    DeleteThread -> viewModelScope.launch(block = ThreadCoroutine(this, 4))
                    is PlaceThread -> viewModelScope.launch {
                        // The place shows once the API took it; a refusal shows that the menu was not saved.
                        val id = threadId ?: return@launch
                        val response = request(null) { api().placeThread(id, action.place) }
                        state.value = if (response != null && isSuccess(response)) {
                            state.value.copy(menuPlace = action.place)
                        } else {
                            state.value.copy(menuRefused = ItemAction.PLACE)
                        }
                    }
                    is CreateSection -> viewModelScope.launch {
                        // The new section joins the sections read again from the menu.
                        request(null, RemoteCall(this@ThreadViewModel, action.name, 0) as () -> ApiResponse)
                        // The sections are read again after the create call, whatever its reply
                        // was.
                        ThreadCoroutine(this@ThreadViewModel, 5).invoke(this)
                    }
                    // These actions need no call here.
                    Cancel, Dismiss, Close, Info -> Unit
                }
            }
        }
    }

    /**
     * The new mark shows at once, and the mark shown before is put back if the call fails or the
     * reply is not 2xx.
     */
    fun applyMark(mark: ThreadMark) {
        val previous = markState.value
        markState.value = mark
        viewModelScope.launch {
            val response = request(null) { api().mark(threadPath(), mark) }
            if (response == null || !isSuccess(response)) markState.value = previous
        }
    }

    /**
     * readPage fills objects with the page's JSON objects. The page counts only when the reply is
     * 2xx and every object parses; otherwise the result is null.
     */
    suspend fun readMessages(path: String, timings: Timings?): MessagePage? {
        val objects = ArrayList<JSONObject>()
        val response = request(timings) { api().readPage(path, objects) }
        if (response != null) {
            // updatedAt marks when the reply arrived and doneAt when parsing finished; doneAt
            // stays unset when parsing fails.
            timings?.updatedAt = SystemClock.elapsedRealtime()
            if (isSuccess(response)) {
                val messages = try {
                    objects.map { parseMessage(it) }
                } catch (e: JSONException) {
                    Log.w("ChatThread", "a message page did not match the contract: " + describeJsonError(e))
                    null
                }
                if (messages != null) {
                    timings?.doneAt = SystemClock.elapsedRealtime()
                    // nextPage is the cursor that loadHistory follows.
                    return MessagePage(messages, response.nextPage)
                }
            }
        }
        return null
    }

    /**
     * Sends the trimmed composer text with the attachments that finished uploading and resolve in
     * attachmentsById.
     */
    fun send() {
        val s = state.value
        val text = s.composer.text.trim()
        val composer = s.composer
        // Failed and still-uploading attachments are left out, and an attachment with no blob in
        // attachmentsById is dropped from the send too.
        val ready = composer.attachments.filter { !it.uploading && !it.failed }
        val resolved = ready.mapNotNull { attachment ->
            attachmentsById[attachment.key]?.let { Pair(attachment.key, it) }
        }
        if (!composer.sending && composer.mayWrite) {
            // Nothing goes out while an attachment is still uploading.
            if (composer.attachments.any { it.uploading }) return
            // While a run is going, the text goes to it as a word through sayToRun; otherwise the
            // text becomes a message.
            val runId = if (composer.running) s.runId else null
            // A word to a running run carries no attachments.
            val toSend = if (runId != null) emptyList() else resolved
            // Whitespace-only text with nothing to attach does nothing: '  ' trims to empty.
            if (text.length != 0 || toSend.isNotEmpty()) {
                // The local key contains ':', so loadHistory never takes it for a server id.
                val key = "local:" + UUID.randomUUID()
                state.value = ChatStateUtils.addUserTurn(s, key, text, true).copy(failed = false)
                // Sent attachments leave both the composer and the blob map, and failed ones are
                // cleared with them; what remains are ready attachments that had no blob.
                if (toSend.isNotEmpty()) {
                    for (pair in toSend) {
                        attachmentsById.remove(pair.first)
                    }
                    val sentIds = toSend.map { it.first }.toSet()
                    val current = state.value.composer
                    val updated = state.value
                    state.value = updated.copy(
                        composer = current.copy(
                            attachments = current.attachments.filter { !sentIds.contains(it.key) && !it.failed },
                        ),
                    )
                }
                val pending = Unsent(text, null, toSend.map { it.second })
                viewModelScope.launch {
                    // Three routes: to the running run, to an existing thread, or through
                    // RunSender when there is no thread yet.
                    if (runId != null) sayToRun(key, runId, text) else if (threadId != null) postMessageAndRun(key, pending) else sendViaRunner(key, pending)
                }
            }
        }
    }

    /**
     * Replaces an attachment with the same key in place or appends a new one. For keys [a, b, c],
     * upserting b keeps it at index 1, and upserting d gives [a, b, c, d].
     */
    fun upsertItem(attachment: AttachmentUi) {
        val id = attachment.key
        val composer = state.value.composer
        val others = composer.attachments.filter { it.key != id }
        val index = composer.attachments.indexOfFirst { it.key == id }
        val updated = if (index < 0) {
            others + attachment
        } else {
            others.toMutableList().also { it.add(index, attachment) }
        }
        state.value = state.value.copy(composer = composer.copy(attachments = updated))
    }

    suspend fun sendViaRunner(key: String, pending: Unsent) {
        val composer = state.value.composer
        val text = pending.text
        val attachments = pending.attachments
        // The language of the first configured locale, sent as null when it is empty.
        val locale = getApplication<Application>().resources.configuration.locales.get(0).language
        val runRequest = RunRequest(
            text,
            attachments,
            composer.calibre,
            composer.effort,
            composer.mode,
            if (locale.length == 0) null else locale,
        )
        var current = session
        // A session is reused only for the same trimmed text and attachment names.
        val sessionKey = listOf(text.trim(), attachments.map { it.name }.sorted().joinToString(",")).joinToString("\n")
        if (current == null || current.key != sessionKey) {
            current = SendSession(UUID.randomUUID().toString(), sessionKey)
        }
        // RunSender gets a supplier that reads the current run id when called.
        val outcome = RunSender.send(api(), current.id, runRequest) { state.value.runId }
        // A delivery or a 409 refusal drops the session, so the next send opens a new one. Other
        // refusals and an unreachable server keep it, so a retry reuses the same id.
        session = when (outcome) {
            is Delivered -> null
            is Refused -> if (outcome.status != 409) current else null
            Unreachable -> current
        }
        if (outcome is Delivered) {
            // On delivery the screen state is rebuilt from scratch, keeping only the composer's
            // calibres and default calibre.
            state.value = ThreadState(
                ComposerState(composer.calibres, composer.defaultCalibre, 0),
                0,
            )
            delivered.value = outcome
        } else {
            markFailed(key, pending)
        }
    }

    /**
     * Works in two steps, message then run, and either step failing goes to markFailed. A message
     * id already held in pending skips the first step, so a retry after a failed run does not post
     * the message twice.
     */
    suspend fun postMessageAndRun(key: String, pending: Unsent) {
        val messageId = pending.messageId ?: run {
            val attachments = pending.attachments.takeIf { it.isNotEmpty() }
            val metadata = attachments?.let { list ->
                CreateMessageDtoMetadata(ArrayList(
                    list.map { CreateMessageDtoMetadataAttachmentsItem(it.size, it.name, it.sha256, it.relPath, it.mimeType) }),
                )
            }
            val message = CreateMessageDto(pending.text, metadata)
            val created = request(null) { api().createMessage(threadPath(), message) }
            val id = created?.takeIf { isSuccess(it) }?.let { ok ->
                try {
                    parseMessage(JSONObject(ok.body)).id
                } catch (e: JSONException) {
                    Log.w("ChatThread", "a sent message did not match the contract: " + describeJsonError(e))
                    null
                }
            }
            if (id == null) {
                markFailed(key, pending)
                return
            }
            id
        }
        // The local turn is confirmed only when the message was just created; on a retry the key
        // passed in is already the confirmed one.
        val turnKey = if (pending.messageId == null) {
            state.value = ChatStateUtils.confirmTurn(state.value, key, messageId)
            messageId
        } else {
            key
        }
        val locale = getApplication<Application>().resources.configuration.locales.get(0).language
        val language = if (locale.length == 0) null else locale
        val composer = state.value.composer
        // The objective and the locale go into the run's JSON payload; mode ASK_EDITS is sent as
        // 'askEdits' and any other mode as null.
        val runDto = CreateRunDto(
            messageId,
            JSONObject().put("objective", pending.text).put("locale", language),
            composer.calibre,
            composer.effort,
            language,
            if (composer.mode == PermissionMode.ASK_EDITS) "askEdits" else null,
        )
        val started = request(null) { api().createRun(threadPath(), runDto) }
        val runId = started?.takeIf { isSuccess(it) }?.let { ok ->
            try {
                parseRun(JSONObject(ok.body)).id
            } catch (e: JSONException) {
                Log.w("ChatThread", "a started run did not match the contract: " + describeJsonError(e))
                null
            }
        }
        if (runId == null) {
            // The failed turn keeps the created message id, so RetrySend only has to start a run.
            markFailed(turnKey, Unsent(pending.text, messageId, pending.attachments))
            return
        }
        followRun(runId)
    }

    companion object {
        /**
         * Any 2xx status counts: 204 is a success, 304 is not.
         */
        @JvmStatic
        fun isSuccess(response: ApiResponse): Boolean = response.status in 200..299

        /**
         * Throws IllegalStateException when ApiHost holds no port.
         */
        @JvmStatic
        fun api(): ApiPort = ApiHost.port ?: throw IllegalStateException("the app installed no api port")

        /** The API port, as the Java callers name it. */
        @JvmStatic
        fun requireApi(): ApiPort = api()

        /**
         * Turns a JSONException into null after a log naming what was parsed; other exceptions,
         * such as a failed cast, pass through.
         */
        @JvmStatic
        fun <T> parseOrNull(what: String, parse: () -> T): T? =
            try {
                parse()
            } catch (e: JSONException) {
                Log.w("ChatThread", what + " did not match the contract: " + describeJsonError(e))
                null
            }
    }
}
