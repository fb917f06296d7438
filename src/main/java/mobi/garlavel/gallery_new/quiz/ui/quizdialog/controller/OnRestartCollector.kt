/*
 * Acts as a type filter that sits between a flow of UI events and its consumer, and is used by
 * OnRestartFlow.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

// Forwards only OnRestart events to the downstream collector.
class OnRestartCollector(private val collector: FlowCollector<QuizDialogView.UiEvent>) :
    FlowCollector<QuizDialogView.UiEvent> {
    override suspend fun emit(value: QuizDialogView.UiEvent) {
        // Other events return at once, while a restart event suspends here until downstream
        // handling finishes.
        if (value is QuizDialogView.UiEvent.OnRestart) {
            collector.emit(value)
        }
    }
}
