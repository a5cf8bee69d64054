package app.chat

import app.model.CalibreModelList
import app.model.ThreadMenu
import app.ui.ApiAnswer
import kotlinx.coroutines.CoroutineScope

// Coroutine bodies launched by ThreadViewModel; the stage selects which one runs.
internal class ThreadCoroutine(private val viewModel: ThreadViewModel, private val stage: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any stage outside 0 to 4, including negative values, runs the thread-menu body.
        when (stage) {
            0 -> { viewModel.fetchMessagePage(viewModel.messagesPath(), null) }
            1 -> viewModel.request(null, ActionCoroutine(viewModel, 6))
            2 -> viewModel.request(null, ActionCoroutine(viewModel, 7))
            3 -> {
                val answer = viewModel.request(null, ModelListCoroutine(viewModel)) as ApiAnswer?
                val ok = answer?.takeIf { viewModel.isSuccessful(it) } ?: return
                val parsed = viewModel.parseOrLog("the model list", AnswerParser(ok, 3)) as CalibreModelList? ?: return

                val configGate = viewModel.state
                val thread = configGate.value
                val composer = thread.composer
                val pillIds = parsed.data.map { it.id }
                // Null when no entry is flagged default. E.g. ids [a, b] with b default: a current
                // pick of a stays, while b or c becomes null.
                val backendDefault = parsed.data.firstOrNull { it.isDefault }?.id
                val target = composer.persona

                // Keep the current pick only while it is still offered and differs from the default.
                configGate.value = thread.copy(composer = composer.copy(
                    personaIds = pillIds,
                    defaultPersonaId = backendDefault,
                    persona = target?.takeIf { it in pillIds && it != backendDefault },
                ))
            }
            4 -> {
                val answer = viewModel.request(null, ActionCoroutine(viewModel, 8)) as ApiAnswer?
                val modelGate = viewModel.state
                // Only a missing or unsuccessful answer sets a pending DELETE action.
                if (answer == null || !viewModel.isSuccessful(answer))
                    modelGate.value = modelGate.value.copy(pendingMessageAction = ItemAction.DELETE)
                else
                    modelGate.value = modelGate.value.copy()
            }
            else -> {
                val raw = viewModel.request(null, ActionCoroutine(viewModel, 9)) as ApiAnswer?
                val ok = raw?.takeIf { viewModel.isSuccessful(it) } ?: return
                val parsed = viewModel.parseOrLog("the thread menu", AnswerParser(ok, 4)) as ThreadMenu? ?: return

                val menuGate = viewModel.state
                // Sections are replaced wholesale, so an empty menu clears them.
                menuGate.value = menuGate.value.copy(
                    sections = parsed.sections.map { SectionUi(it.id, it.name) },
                )
            }
        }
    }
}
