/*
 * Maps each store State that arrives on an untyped stream to a view Model through the transformer
 * and emits that Model downstream.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.transformers.StateToViewModelTransformer
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class StateToModelCollector(
    private val downstream: FlowCollector<QuizDialogView.Model>,
    private val transformer: StateToViewModelTransformer
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // The source must emit only QuizDialogStore.State values; any other value makes this cast
        // throw ClassCastException and ends the collection.
        val state = (value as QuizDialogStore.State)
        val model = transformer(state)
        downstream.emit(model)
    }
}
