@file:JvmName("ThreadStates")

package app.chat

/** A copy of the thread screen's state with the named fields replaced (Kotlin's form of ThreadState.copy). */
fun ThreadState.copy(
    title: String? = this.title,
    place: String? = this.place,
    items: List<*> = this.items,
    composer: ComposerState = this.composer,
    runId: String? = this.runId,
    loading: Boolean = this.loading,
    failed: Boolean = this.failed,
    failedStatus: Int? = this.failedStatus,
    live: List<*> = this.live,
    liveSteps: List<*> = this.liveSteps,
    liveChips: List<*> = this.liveChips,
    turnOpen: Boolean = this.turnOpen,
    liveSeq: Int = this.liveSeq,
    olderFrom: String? = this.olderFrom,
    loadingOlder: Boolean = this.loadingOlder,
    awaitingRun: Boolean = this.awaitingRun,
    runNeverStarted: Boolean = this.runNeverStarted,
    micAsk: RefusalReason? = this.micAsk,
    dictationFailed: Boolean = this.dictationFailed,
    dictationCut: Boolean = this.dictationCut,
    attachmentRefused: AttachmentRefusal? = this.attachmentRefused,
    menuPlace: MenuPlace? = this.menuPlace,
    archived: Boolean = this.archived,
    sections: List<*>? = this.sections,
    menuRefused: ItemAction? = this.menuRefused,
    deleted: Boolean = this.deleted,
): ThreadState = ThreadState(
    title, place, items, composer, runId, loading, failed, failedStatus, live, liveSteps, liveChips, turnOpen, liveSeq,
    olderFrom, loadingOlder, awaitingRun, runNeverStarted, micAsk, dictationFailed, dictationCut, attachmentRefused,
    menuPlace, archived, sections, menuRefused, deleted,
)

/** A copy of the composer's state with the named fields replaced (Kotlin's form of ComposerState.copy). */
fun ComposerState.copy(
    text: String = this.text,
    running: Boolean = this.running,
    sending: Boolean = this.sending,
    mayWrite: Boolean = this.mayWrite,
    recording: Boolean = this.recording,
    transcribing: Boolean = this.transcribing,
    slipped: Boolean = this.slipped,
    explains: Boolean = this.explains,
    attachments: List<*> = this.attachments,
    mode: PermissionMode = this.mode,
    calibres: List<*> = this.calibres,
    defaultCalibre: String? = this.defaultCalibre,
    calibre: String? = this.calibre,
    effort: String = this.effort,
): ComposerState = ComposerState(
    text, running, sending, mayWrite, recording, transcribing, slipped, explains, attachments, mode, calibres,
    defaultCalibre, calibre, effort,
)
