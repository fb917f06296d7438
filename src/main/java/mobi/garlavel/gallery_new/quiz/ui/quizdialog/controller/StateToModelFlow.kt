/*
 * Exposes an untyped state Flow as a Flow of view Models and converts each State with the
 * transformer while it is collected.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.transformers.StateToViewModelTransformer
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class StateToModelFlow(
    private val source: Flow<Any>,
    private val transformer: StateToViewModelTransformer
) :
    Flow<QuizDialogView.Model> {
    override suspend fun collect(collector: FlowCollector<QuizDialogView.Model>) {
        // Each collect call makes its own mapping collector and collects the source again, while
        // every call shares the same transformer.
        source.collect(StateToModelCollector(collector, transformer))
    }
}
