/*
 * Presents the source event flow filtered to close taps: each collect call re-collects the source
 * through a fresh CloseTappedCollector.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

class CloseTappedFlow(private val flow: Flow<QuizDialogView.UiEvent>) : Flow<QuizDialogView.UiEvent> {
    override suspend fun collect(collector: FlowCollector<QuizDialogView.UiEvent>) {
        flow.collect(CloseTappedCollector(collector))
    }
}
