/*
 * Wraps an untyped Flow so that collecting it yields only OnEnd events; the filtering runs only
 * while collect is running.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class OnEndFilterFlow(private val source: Flow<Any>) :
    Flow<QuizDialogView.UiEvent.OnEnd> {
    override suspend fun collect(collector: FlowCollector<QuizDialogView.UiEvent.OnEnd>) {
        // Each collect call builds a fresh filter collector and collects the source again.
        source.collect(OnEndFilterCollector(collector))
    }
}
