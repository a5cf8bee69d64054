/*
 * Runs one of several suspend bodies picked by the stage number, each driving ThreadViewModel:
 * loading messages, sending a request, or writing a response into the view model's state. Requests
 * go through viewModel.request with a supplier such as ThreadActionFunction. Stages 3 and the
 * fallback check for success and parse the answer, and leave state untouched when either step
 * fails. State updates copy the current value and assign the copy back.
 */
package app.chat

import app.model.CalibreModelList
import app.model.ThreadMenu
import app.model.MenuSection
import app.ui.ApiAnswer
import kotlinx.coroutines.CoroutineScope

// Coroutine bodies launched by ThreadViewModel; the stage selects which one runs.
internal class ThreadCoroutine(private val viewModel: ThreadViewModel, private val stage: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            // Loads the thread's messages with limit=50 appended to threadPath.
            0 -> { viewModel.readMessages(viewModel.threadPath() + "/messages?limit=50", null) }
            1 -> viewModel.request(null, ThreadActionFunction(viewModel, 6) as () -> ApiAnswer)
            2 -> viewModel.request(null, ThreadActionFunction(viewModel, 7) as () -> ApiAnswer)
            3 -> {
                val answer = viewModel.request(null, LocalDefaultProvider(viewModel) as () -> ApiAnswer)
                // A null or unsuccessful answer ends the stage with no state change, and so does a
                // null parse on the next line.
                val ok = answer?.takeIf { ThreadViewModel.isSuccess(it) } ?: return
                val parsed = ThreadViewModel.parseOrNull("the model list", ResponseParser(ok, 3) as () -> Any?) as CalibreModelList? ?: return

                val configGate = viewModel.state
                val thread = configGate.value
                val composer = thread.composer
                val pillIds = parsed.data.map { it.id }
                // The first entry flagged isDefault wins, and this is null when none is flagged.
                val backendDefault = parsed.data.firstOrNull { it.isDefault }?.id
                // For example, with offered ids [a, b] and default a, a current pick of b stays,
                // while a or c becomes null.
                val target = composer.calibre

                // Keep the current pick only while it is still offered and differs from the default.
                configGate.value = thread.copy(composer = composer.copy(
                    calibres = pillIds,
                    defaultCalibre = backendDefault,
                    calibre = target?.takeIf { it in pillIds && it != backendDefault },
                ))
            }
            4 -> {
                val answer = viewModel.request(null, ThreadActionFunction(viewModel, 8) as () -> ApiAnswer)
                val modelGate = viewModel.state
                // A failed or missing answer sets menuRefused to DELETE instead of marking the
                // thread deleted.
                if (answer == null || !ThreadViewModel.isSuccess(answer))
                    modelGate.value = modelGate.value.copy(menuRefused = ItemAction.DELETE)
                else
                    modelGate.value = modelGate.value.copy(deleted = true)
            }
            else -> {
                // Every stage other than 0 to 4 lands here.
                val raw = viewModel.request(null, ThreadActionFunction(viewModel, 9) as () -> ApiAnswer)
                val ok = raw?.takeIf { ThreadViewModel.isSuccess(it) } ?: return
                val parsed = ThreadViewModel.parseOrNull("the thread menu", ResponseParser(ok, 4) as () -> Any?) as ThreadMenu? ?: return

                val menuGate = viewModel.state
                // Replaces sections wholesale with the parsed ids and names.
                menuGate.value = menuGate.value.copy(
                    sections = parsed.sections.map { (it as MenuSection).let { section -> SectionUi(section.id, section.name) } },
                )
            }
        }
    }
}
