/*
 * Wraps an untyped Flow so that collecting it yields only OnClose events; the filtering runs only
 * while collect is running.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class OnCloseFilterFlow(private val source: Flow<Any>) : Flow<QuizDialogView.UiEvent.OnClose> {
    override suspend fun collect(collector: FlowCollector<QuizDialogView.UiEvent.OnClose>) {
        // Each collect call builds a fresh filter collector and collects the source again.
        source.collect(OnCloseFilterCollector(collector))
    }
}
